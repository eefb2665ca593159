/*
 * Holds a child's name, class, avatar link, total score and rank.
 */
package com.alderen.childparent.bean

/**
 * Score and ranking may be null.
 */
data class TotalScoreRes(val childName: String, // 子女名
                          val className: String, // 班级名
                          val url: String?,// 头像
                          val score: Long?,// 总积分
                          val ranking: Int?// 排名
                          )
