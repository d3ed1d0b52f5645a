package com.dradanor.orunningplus.bean

/**
 * The region map server's answer to a file request (RegionMapApi.generateFile); no caller reads
 * any field yet.
 */
class GenerateFileResponse
