/* Stand-in for the Tencent IM SDK's V2TIMImageElem: one image, sized from its file when it is local. */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.util.Collections;
import java.util.List;

public class V2TIMImageElem {
    private final List<V2TIMImage> images;

    V2TIMImageElem(String url) {
        // This holds a single image, where the SDK's image element for a received image lists
        // original, large and thumbnail versions.
        images = Collections.singletonList(new V2TIMImage(url));
    }

    public List<V2TIMImage> getImageList() {
        return images;
    }

    public static class V2TIMImage {
        private final String url;
        private final int width;
        private final int height;

        V2TIMImage(String url) {
            this.url = url;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(url, options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
