// Stands in for libGDX's Android input: touches and keys on the view, queued for the next frame, and the accelerometer.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Peripheral;
import com.badlogic.gdx.InputProcessor;

import java.util.ArrayList;
import java.util.List;

final class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener, SensorEventListener {
    private static final int TOUCH_DOWN = 0;
    private static final int TOUCH_UP = 1;
    private static final int TOUCH_DRAGGED = 2;
    private static final int KEY_DOWN = 3;
    private static final int KEY_UP = 4;
    /** queued events: kind, then x, y and pointer, or the key code */
    private final List<int[]> events = new ArrayList<>();
    private final SensorManager sensors;
    private final boolean useAccelerometer;
    private final float[] accelerometer = new float[3];
    private boolean accelerometerAvailable;
    private InputProcessor processor;
    private boolean catchBack;
    private int x;
    private int y;

    AndroidInput(Context context, View view, boolean useAccelerometer) {
        this.useAccelerometer = useAccelerometer;
        sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
    }

    @Override
    public float a() {
        return accelerometer[0];
    }

    @Override
    public float b() {
        return accelerometer[1];
    }

    @Override
    public float c() {
        return accelerometer[2];
    }

    @Override
    public boolean b(Input.Peripheral peripheral) {
        return peripheral == Input.Peripheral.d && accelerometerAvailable;
    }

    @Override
    public int d() {
        return x;
    }

    @Override
    public int e() {
        return y;
    }

    @Override
    public void h() {
        catchBack = true;
    }

    @Override
    public void a(InputProcessor processor) {
        this.processor = processor;
    }

    /** With the activity: listens to the accelerometer when the config asks for it and the device has one. */
    void resume() {
        if (useAccelerometer) {
            Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            accelerometerAvailable = sensor != null && sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    void pause() {
        sensors.unregisterListener(this);
        accelerometerAvailable = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                queue(TOUCH_DOWN, event, index);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                queue(TOUCH_UP, event, index);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    queue(TOUCH_DRAGGED, event, i);
                }
                break;
        }
        return true;
    }

    private void queue(int kind, MotionEvent event, int index) {
        events.add(new int[] {kind, (int) event.getX(index), (int) event.getY(index), event.getPointerId(index)});
    }

    /** Queues key presses and releases; Back is kept from the activity once h() asked for it. */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // No keyTyped event is queued for the key's character, unlike libGDX's Android input,
            // which sends one for each press that produces a character.
            events.add(new int[] {KEY_DOWN, keyCode});
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            events.add(new int[] {KEY_UP, keyCode});
        }
        return keyCode == KeyEvent.KEYCODE_BACK && catchBack;
    }

    /** Hands the queued events to the input processor, at the start of a frame. */
    void processEvents() {
        List<int[]> pending = new ArrayList<>(events);
        events.clear();
        for (int[] event : pending) {
            if (event[0] <= TOUCH_DRAGGED) {
                // x and y follow the last touch of any pointer and change only when a frame hands
                // the events on. libGDX keeps a position for each pointer and updates it as the
                // event arrives.
                x = event[1];
                y = event[2];
            }
            if (processor == null) {
                continue;
            }
            switch (event[0]) {
                case TOUCH_DOWN:
                    processor.touchDown(event[1], event[2], event[3], 0);
                    break;
                case TOUCH_UP:
                    processor.touchUp(event[1], event[2], event[3], 0);
                    break;
                case TOUCH_DRAGGED:
                    processor.touchDragged(event[1], event[2], event[3]);
                    break;
                case KEY_DOWN:
                    processor.keyDown(event[1]);
                    break;
                default:
                    processor.keyUp(event[1]);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Values are copied in the device's own axes. libGDX's backend swaps x and y on devices
        // whose natural orientation is landscape.
        System.arraycopy(event.values, 0, accelerometer, 0, 3);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
