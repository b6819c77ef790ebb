/*
 * Animates a view flying from its own position to a target point. It first grows to 1.5 times its
 * size, then shrinks, slides and fades on the way to the target. Callers pass both positions as
 * {x, y} pairs in the same coordinate space, and the set is applied to the moving view.
 */
package com.xy.chj.merchant.interf;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 商品添加到购物车的动画
 */
public class AddToCartAnimation extends AnimationSet {
    public AddToCartAnimation(int[] viewPos, int[] btnPos) {

        // Passing false lets each child keep its own interpolator instead of one shared by the
        // set.
        super(false);
        int AnimationTime = 350;
        // Phase one, from 0 to 350 ms: grow to 1.5x around the view's centre.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        scale.setDuration(AnimationTime);

        ScaleAnimation smallScale = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0.5f);
        smallScale.setInterpolator(new AccelerateDecelerateInterpolator());
        smallScale.setDuration(AnimationTime * 2);
        // Phase two runs from 350 to 1050 ms. Every later child uses the same offset and doubled
        // duration, so they all move together.
        smallScale.setStartOffset(AnimationTime);
        // Distance in pixels from the view to the target. For a view at (100, 800) and a target at
        // (40, 1500) it is (-60, 700).
        int deltaX = (btnPos[0] - viewPos[0]);
        int deltaY = (btnPos[1] - viewPos[1]);

        Animation gotoX = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, deltaX, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        gotoX.setInterpolator(new LinearInterpolator());
        gotoX.setRepeatCount(0);
        gotoX.setDuration(AnimationTime * 2);
        gotoX.setStartOffset(AnimationTime);
        // Y eases in and out while X moves linearly, which bends the path into a curve.
        Animation gotoY = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, deltaY);
        gotoY.setInterpolator(new AccelerateDecelerateInterpolator());
        gotoY.setRepeatCount(0);
        gotoY.setDuration(AnimationTime * 2);
        gotoY.setStartOffset(AnimationTime);
        AlphaAnimation alpha = new AlphaAnimation(1.f,0.8f);
        alpha.setDuration(AnimationTime * 2);
        alpha.setStartOffset(AnimationTime);

        // Once the set ends, the view goes back to its original place and look.
        setFillAfter(false);
        addAnimation(scale);
        addAnimation(smallScale);
        addAnimation(gotoX);
        addAnimation(gotoY);
        addAnimation(alpha);
    }
}
