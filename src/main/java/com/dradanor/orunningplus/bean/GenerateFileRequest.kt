package com.dradanor.orunningplus.bean

/**
 * The body of the region map server's file request (RegionMapApi.generateFile); no caller sets
 * any field yet.
 */
class GenerateFileRequest
