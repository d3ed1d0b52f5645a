package com.dradanor.orunningplus.bean

/** The watch's answer to a request for its dials' information (fitCloud's dial request). */
class DialInfoComplex
