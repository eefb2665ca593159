package com.alderen.childparent.bean

//考勤记录
data class GetSignDataBean(val checkIn:String,val leave:String,val absenteeism:String,val attendanceType:String,val signInDataVoList:ArrayList<SignBean>)
