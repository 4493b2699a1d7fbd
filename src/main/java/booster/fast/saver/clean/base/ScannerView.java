/*
 * Draws a scanning dial from three looping animators, each of which only writes a progress field
 * that onDraw reads. Only the sweep animator, obrevex, calls invalidate, so the pulse and bubble
 * values reach the screen on the sweep's frames. The sweep's start listener sets scoroni and
 * starts the pulse and drift animators, so a caller starts the whole scene by starting obrevex
 * alone. The drift animator replaces the bubbles on each repeat. Callers write h and i directly,
 * and these show on the next redraw.
 */
package booster.fast.saver.clean.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The junk scan animation: a ring with a rotating sweep, a pulse, bubbles drifting to the centre,
 * and the size found so far (h, in KB, with the caption i) in the middle.
 */
public class ScannerView extends View {
    // Bubbles drawn inside the ring: {angle in degrees, start distance 0..1}
    public List<float[]> yterlda = new ArrayList<>();
    // Sweep rotation (repeating); it starts ponsi and sylaNia
    public ValueAnimator obrevex;
    // Pulse of the ring
    public Animator ponsi;
    // Bubble drift
    public Animator sylaNia;
    /**
     * Set true when the sweep starts; nothing in this class sets it back to false.
     */
    public boolean scoroni;
    public boolean erreons;
    public boolean B;
    // Current ring colour and the colour it starts with
    public int ringColor;
    public int startRingColor = Color.parseColor("#4FC3F7");
    // Size shown in the centre, in KB, and its caption
    public float h;
    public String i = "";
    // Sweep angle, pulse (0..1) and bubble progress (0..1)
    public float sweepAngle;
    public float pulseProgress;
    public float bubbleProgress;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringColor = startRingColor;
        // Runs 0 to 1 each second with the default easing and never invalidates by itself; its
        // value shows only through the sweep's redraws.
        final ValueAnimator pulse = ValueAnimator.ofFloat(0f, 1f);
        pulse.setDuration(1000);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(a -> pulseProgress = (float) a.getAnimatedValue());
        ponsi = pulse;
        // yterlda is empty until this animator first repeats, so no bubbles are drawn during the
        // first 1.5 s after start.
        final ValueAnimator drift = ValueAnimator.ofFloat(0f, 1f);
        drift.setDuration(1500);
        drift.setRepeatCount(ValueAnimator.INFINITE);
        drift.addUpdateListener(a -> bubbleProgress = (float) a.getAnimatedValue());
        drift.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Clearing first keeps exactly five bubbles per cycle, each with a whole-degree
                // angle 0..359 and a start distance of 0.6..1.0 of the radius.
                yterlda.clear();
                for (int n = 0; n < 5; n++) {
                    yterlda.add(new float[]{random.nextInt(360), 0.6f + random.nextFloat() * 0.4f});
                }
            }
        });
        sylaNia = drift;
        // Linear easing keeps the sweep at a steady 360 degrees per 2000 ms, that is 180 degrees
        // per second.
        obrevex = ValueAnimator.ofFloat(0f, 360f);
        obrevex.setDuration(2000);
        obrevex.setInterpolator(new LinearInterpolator());
        obrevex.setRepeatCount(ValueAnimator.INFINITE);
        obrevex.addUpdateListener(a -> {
            sweepAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        // The other two animators start from here, so starting obrevex starts all three together.
        obrevex.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                scoroni = true;
                pulse.start();
                drift.start();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius is 80% of the smaller half-size. For example, a 400x300 view gives cx 200, cy 150
        // and r 120, so even the pulse ring at 1.15 r (138) plus half its 7.2 px stroke stays
        // inside 150.
        float r = Math.min(cx, cy) * 0.8f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r * 0.06f);
        paint.setColor(ringColor);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, r, paint);
        // The echo ring fades as it grows. At pulseProgress 0.5 it has alpha 127 (255 * 0.5
        // truncated) and radius 1.075 r.
        paint.setAlpha((int) (255 * (1 - pulseProgress)));
        canvas.drawCircle(cx, cy, r * (1 + 0.15f * pulseProgress), paint);
        paint.setAlpha(255);
        // Angle 0 points right; because the y axis runs down, rising angles turn the line
        // clockwise on screen.
        double a = Math.toRadians(sweepAngle);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, paint);
        paint.setStyle(Paint.Style.FILL);
        for (float[] bubble : yterlda) {
            double b = Math.toRadians(bubble[0]);
            // Each bubble moves straight in from its start distance to the centre as
            // bubbleProgress goes from 0 to 1. For example, start 0.8 at progress 0.25 sits at 0.6
            // r. Bubbles keep ringColor at full alpha.
            float d = r * bubble[1] * (1 - bubbleProgress);
            canvas.drawCircle(cx + (float) Math.cos(b) * d, cy + (float) Math.sin(b) * d, r * 0.05f, paint);
        }
        // Colour, alignment and size are all set again before each use, so the values left on the
        // shared paint after this frame never leak into the next.
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r * 0.3f);
        // Rounds to one decimal with the default locale, so 1234.56 shows as 1234.6, and some
        // locales print a comma as the decimal mark.
        canvas.drawText(String.format("%.1f", h), cx, cy, paint);
        paint.setTextSize(r * 0.15f);
        // The caption's baseline sits 0.3 r below the size's baseline; a null caption draws an
        // empty string instead of throwing.
        canvas.drawText(i == null ? "" : i, cx, cy + r * 0.3f, paint);
    }
}
