/*
 * One touch listener whose kind picks the type of its target: kind 0 serves a RecordView, kind 1 a
 * ListenFragment, and any other kind a TapHandler. For the first two, a press starts the icon's
 * frame animation and speech input. A release stops the animation, rewinds it to its first frame
 * and stops the speech recognizer if it was started. The last kind acts only on ACTION_UP and
 * keeps the time of the previous tap to tell single taps from double taps.
 */
package quizview;

import lesson.ListenFragment;
import app.lesson.PracticeFragment;

import app.ads.SpeechInputHelper;

import gesture.TapHandler;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                // The target must match the kind; any other object causes a ClassCastException
                // here.
                RecordView recordView = (RecordView) this.target;
                int action = motionEvent.getAction();
                PracticeFragment practiceFragment = recordView.listener;
                // Recording runs from ACTION_DOWN to ACTION_UP, that is while the button is held.
                if (action == MotionEvent.ACTION_DOWN) {
                    ((AnimationDrawable) recordView.recordIcon.getBackground()).start();
                    if (practiceFragment != null) {
                        // From API level M onward, the audio permission request is launched
                        // instead of starting recognition here; older levels start listening at
                        // once, through the helper or the fragment's own recognition.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            practiceFragment.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                        } else if (practiceFragment.useSpeechRecognizer) {
                            SpeechInputHelper speechInputHelper = practiceFragment.speechRecognizer;
                            if (speechInputHelper != null) {
                                speechInputHelper.startListening();
                            }
                        } else {
                            practiceFragment.startSpeechRecognition();
                        }
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) recordView.recordIcon.getBackground();
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                    if (practiceFragment != null) {
                        SpeechInputHelper speechInputHelper = practiceFragment.speechRecognizer;
                        if (speechInputHelper != null) {
                            if (speechInputHelper.started && speechInputHelper.recognizer != null) {
                                speechInputHelper.recognizer.stopListening();
                            }
                            // started is cleared even when no recognizer exists, so the next press
                            // begins from a stopped state.
                            speechInputHelper.started = false;
                        }
                    }
                }
                // Returning true consumes the gesture, so this listener also receives the later
                // ACTION_UP.
                return true;
            }
            case 1: {
                ListenFragment listenFragment = (ListenFragment) this.target;
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // The listening flag ignores a second press before release, so beginListening
                    // runs once per hold.
                    if (!listenFragment.listening) {
                        ((AnimationDrawable) listenFragment.micIcon.getBackground()).start();
                        listenFragment.listening = true;
                        listenFragment.beginListening();
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) listenFragment.micIcon.getBackground();
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                    listenFragment.listening = false;
                    SpeechInputHelper speechInputHelper = listenFragment.speechHelper;
                    if (speechInputHelper != null) {
                        if (speechInputHelper.started && speechInputHelper.recognizer != null) {
                            speechInputHelper.recognizer.stopListening();
                        }
                        speechInputHelper.started = false;
                    }
                }
                return true;
            }
            default: {
                TapHandler tapHandler = (TapHandler) this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long sinceLastTap = System.currentTimeMillis() - tapHandler.lastTapTime;
                    // A negative gap also counts as outside the window; taps 250 ms apart keep
                    // doubleTap true, and taps 400 ms apart clear it before onTap runs.
                    boolean withinDoubleTap = sinceLastTap >= 0 && sinceLastTap <= 300;
                    // A tap more than 300 ms after the previous one is not a double tap
                    if (!withinDoubleTap) {
                        tapHandler.doubleTap = false;
                    }
                    tapHandler.onTap();
                    // Set true after every tap, so the next tap sees true only if it comes within
                    // 300 ms.
                    tapHandler.doubleTap = true;
                    tapHandler.lastTapTime = System.currentTimeMillis();
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            }
        }
    }
}
