/*
 * Holds trimmer settings seeded from a DefaultConfig at construction; updateFromConfig later
 * overwrites most of them from another IConfig. Thumbnail, grid, maxDuration and filePath start at
 * zero or null for callers to set.
 */
package com.cydatra.videotrimmerlibrary.vo

import com.cydatra.videotrimmerlibrary.DefaultConfig
import com.cydatra.videotrimmerlibrary.callback.IConfig

class ConfigVo {
    private var config:IConfig = DefaultConfig()
    var enabled:Boolean = config.isEnabled()
    var minDuration:Long = config.getMinDuration()
    var quality:Int = config.getQuality()
    var maxSize:Int = config.getMaxSize()
    var bitrate:Int = config.getBitrate()
    var scale:Int = config.getScale()
    var outputDir = config.getOutputDir()
    var outputName = config.getOutputName()
    var sampleCount:Int = config.getSampleCount()
    var sampleSize = config.getSampleSize()
    var cacheSize:Int = config.getCacheSize()
    var thumbCount = 0
    var thumbWidth = 0
    var gridCount = 0
    var maxDuration:Long = 0
    var thumbHeight = 0
    var filePath:String? = null


    /**
     * Smaller of the two limits: min 3000 with max 10000 gives 3000, but while maxDuration stays 0
     * the result is 0.
     */
    val effectiveDuration:Long
        get() = Math.min(minDuration, maxDuration)

    /**
     * Leaves quality unchanged, along with the fields not backed by IConfig.
     */
    fun updateFromConfig(icg:IConfig){
        this.enabled = icg.isEnabled()
        this.minDuration = icg.getMinDuration()
        this.maxSize = icg.getMaxSize()
        this.bitrate = icg.getBitrate()
        this.outputDir = icg.getOutputDir()
        this.scale = icg.getScale()
        this.outputName = icg.getOutputName()
        this.sampleCount = icg.getSampleCount()
        this.sampleSize = icg.getSampleSize()
        this.cacheSize = icg.getCacheSize()
    }
}
