/*
 * Immutable holder for one submission's text, media links and cover image.
 */
package com.alderen.childparent.bean

import java.util.ArrayList

/**
 * Only postId, submitId and contactTitle are required; the other fields may be null.
 */
data class SubmitTaskReq(val postId: String,
                         val submitId: String,
                         val content: String?,
                         val resourceType: String?,
                         val urls: ArrayList<String>?,
                         val coverUrl: String?,
                         val contactTitle: String
)
