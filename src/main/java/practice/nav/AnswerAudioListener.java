/*
 * Handles each answer a question page reports. For a non-empty answer, it plays a matching audio
 * asset through the fragment's shared MediaPlayer, unless the muted check returns non-zero. It
 * then starts an AdvanceQuestionTimer to move to the next page. Whatever the answer, it stores the
 * question's description on the fragment, where FeedbackClickListener reads it.
 */
package practice.nav;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import app.question.fragment.QuestionAnswerListener;

import java.util.Locale;
import java.util.regex.Pattern;

public final class AnswerAudioListener implements QuestionAnswerListener {
    public final PracticeHomeFragment fragment;

    public AnswerAudioListener(PracticeHomeFragment practiceHomeFragment) {
        this.fragment = practiceHomeFragment;
    }

    @Override // app.question.fragment.QuestionAnswerListener
    public void onResult(QuestionResult result) {
        h.o.b.g_2.e(result, "result");
        PracticeHomeFragment practiceHomeFragment = this.fragment;
        String answer = result.getAnswer();
        // A null or empty answer skips both the audio and the timer, so the pager stays on this
        // page. Only the description below is still recorded.
        if (!(answer == null || answer.length() == 0)) {
            // Audio plays only when muted(...) returns 0. Any other value skips playback but still
            // starts the timer.
            if (e.s.y.c_2.muted(practiceHomeFragment.getActivity()) == 0) {
                // The audio asset is named after the lower-cased answer with all whitespace removed
                h.o.b.g_2.e(answer, "name");
                Locale locale = Locale.getDefault();
                h.o.b.g_2.d(locale, "getDefault()");
                String lowerCase = answer.toLowerCase(locale);
                h.o.b.g_2.d(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                h.o.b.g_2.e("\\s", "pattern");
                Pattern compile = Pattern.compile("\\s");
                h.o.b.g_2.d(compile, "Pattern.compile(pattern)");
                h.o.b.g_2.e(compile, "nativePattern");
                h.o.b.g_2.e(lowerCase, "input");
                h.o.b.g_2.e("", "replacement");
                // Every whitespace character is removed, including inner spaces. For example, "Ice
                // Cream" lower-cased and stripped gives "icecream" before the suffix is added.
                String replaceAll = compile.matcher(lowerCase).replaceAll("");
                h.o.b.g_2.d(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                String fileName = h.o.b.g_2.i(replaceAll, ".m4a");
                Context context = practiceHomeFragment.getContext();
                AssetManager assets;
                // With no context or asset manager nothing plays, and nothing is logged. The player
                // keeps its own copy of the descriptor, so this one is closed once it is set up.
                try (AssetFileDescriptor openFd = (context == null || (assets = context.getAssets()) == null) ? null : assets.openFd(fileName)) {
                    if (openFd != null) {
                        MediaPlayer mediaPlayer = practiceHomeFragment.player;
                        if (mediaPlayer == null) {
                            h.o.b.g_2.k("player");
                            throw null;
                        }
                        // reset returns the player to its idle state, which setDataSource
                        // requires. This lets the one shared player be reused after the previous
                        // answer's playback.
                        mediaPlayer.reset();
                        MediaPlayer mediaPlayer2 = practiceHomeFragment.player;
                        if (mediaPlayer2 == null) {
                            h.o.b.g_2.k("player");
                            throw null;
                        }
                        // An asset packed inside the app is a slice of a larger file, so the start
                        // offset and declared length pick out just this sound.
                        mediaPlayer2.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getDeclaredLength());
                        MediaPlayer mediaPlayer3 = practiceHomeFragment.player;
                        if (mediaPlayer3 == null) {
                            h.o.b.g_2.k("player");
                            throw null;
                        }
                        // prepare is synchronous and blocks until the source is ready, so start
                        // can follow at once.
                        mediaPlayer3.prepare();
                        MediaPlayer mediaPlayer4 = practiceHomeFragment.player;
                        if (mediaPlayer4 != null) {
                            mediaPlayer4.start();
                        } else {
                            h.o.b.g_2.k("player");
                            throw null;
                        }
                    }
                } catch (Exception unused) {
                    Log.d("AUDIO", "Audio Not Found");
                }
            }
            // The timer starts without waiting for playback to end, so the page moves after 500 ms
            // even if the sound is longer.
            new AdvanceQuestionTimer(practiceHomeFragment).start();
        }
        practiceHomeFragment.currentQuestionDescription = result.getQuestion().getDescription();
    }
}
