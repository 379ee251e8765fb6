// Stand-in for Huawei HiAI vision (not served): super-resolution settings.
package com.huawei.hiai.vision.visionkit.image.sr;

public class SuperResolutionConfiguration {
    private final float scale;
    private final int quality;

    public SuperResolutionConfiguration(float scale, int quality) {
        this.scale = scale;
        this.quality = quality;
    }
}
