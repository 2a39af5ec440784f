// Stand-in for the prize-wheel library's item adapter (not served by the registries here): what the
// wheel asks of each item it draws.
package com.example.spinwill.ui.adapters;

import android.graphics.Bitmap;

public interface WillItemUiAdapter {
    String getOverlayText(Object item);

    Bitmap getRewardBitmap(Object item);

    String getRewardText(Object item);
}
