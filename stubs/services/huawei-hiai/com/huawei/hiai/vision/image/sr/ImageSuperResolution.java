// Stand-in for Huawei HiAI image super-resolution (not served). The HiAI engine is not on this
// host, so every run answers with an error code and no image.
package com.huawei.hiai.vision.image.sr;

import android.content.Context;

import com.huawei.hiai.vision.visionkit.common.Frame;
import com.huawei.hiai.vision.visionkit.image.ImageResult;
import com.huawei.hiai.vision.visionkit.image.sr.SuperResolutionConfiguration;

public class ImageSuperResolution {
    public ImageSuperResolution(Context context) {
    }

    public void setSuperResolutionConfiguration(SuperResolutionConfiguration configuration) {
    }

    public ImageResult doSuperResolution(Frame frame, Object callback) {
        return new ImageResult(-1, null);
    }
}
