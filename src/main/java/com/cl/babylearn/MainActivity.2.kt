package com.cl.babylearn

//底部栏切换
const val CURRENTINDEX = "currTabIndex"
