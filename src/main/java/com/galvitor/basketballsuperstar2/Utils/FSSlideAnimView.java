/*
 * Custom frame layout that inflates a card holding a text label and an overlay view, and slides
 * that overlay in or out with view animations. The overlay's alpha tracks whether it is shown:
 * showAnimation makes it opaque before sliding it down, and hideAnimation slides it up and only
 * then makes it transparent. Every constructor ends with a hide, so the overlay starts hidden.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvitor.basketballsuperstar2.R;

public class FSSlideAnimView extends FrameLayout
{
    private TextView textView;
    private View vOverlay;
    private CardView cardView;
    private int cornerRadius;
    private int elevation;

    public FSSlideAnimView(Context context)
    {
        super(context);
        this.initView();
    }

    public FSSlideAnimView(Context context,
                           AttributeSet attrs)
    {
        super(context, attrs);
        this.initView();
    }

    public FSSlideAnimView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    private void initView()
    {
        // Passing this as the root attaches the inflated views as children of this frame, so the
        // lookups below find them through the returned view.
        View view = inflate(getContext(), R.layout.fs_slide_anim, this);

        this.cardView = view.findViewById(R.id.rootView);
        this.vOverlay = view.findViewById(R.id.vOverlay);
        this.textView = view.findViewById(R.id.tvText);

        this.hideAnimation();
    }

    /**
     * Both values go straight to the CardView, which takes radius and elevation in pixels, not dp.
     */
    public void setParam(int radius,
                         int elev)
    {
        this.cornerRadius = radius;
        this.elevation = elev;

        this.cardView.setCardElevation(this.elevation);
        this.cardView.setRadius(this.cornerRadius);
    }

    public void setText(String text)
    {
        this.textView.setText(text);
    }

    public void showAnimation()
    {
        // Made opaque before the slide starts, which undoes the alpha of 0 left by an earlier
        // hide. Nothing resets it afterwards, so the overlay stays shown until hideAnimation runs.
        this.vOverlay.setAlpha(1);

        Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.button_anim_slide_down);
        animation1.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation arg0) {}
            @Override
            public void onAnimationRepeat(Animation arg0) {}
            @Override
            public void onAnimationEnd(Animation arg0)
            {

            }
        });

        this.vOverlay.startAnimation(animation1);
    }

    public void hideAnimation()
    {
        Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.button_anim_slide_up);
        animation1.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation arg0) {}
            @Override
            public void onAnimationRepeat(Animation arg0) {}
            @Override
            public void onAnimationEnd(Animation arg0)
            {
                // Cleared only when the animation ends, so the overlay stays visible while it
                // slides up and then disappears.
                vOverlay.setAlpha(0);
            }
        });

        this.vOverlay.startAnimation(animation1);
    }
}
