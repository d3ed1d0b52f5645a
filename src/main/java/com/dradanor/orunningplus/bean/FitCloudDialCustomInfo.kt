package com.dradanor.orunningplus.bean

/** The watch's answer to a request for its custom dial's information (fitCloud's dial request). */
class FitCloudDialCustomInfo
