/*
 * Builds a trimming view in code: a video preview, a text readout, start and end seek bars counted
 * in whole seconds, and Cancel and Save buttons. setVideoURI parses the MP4 into the shared movie
 * field and sizes the bars. save later reads movie and the bar positions on a background thread,
 * cuts every track and writes a new MP4 into the app's files directory. All results and errors go
 * to the listener, so set it and the maximum duration before setVideoURI.
 */
package com.pelvavo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;

import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.*;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.*;
import java.util.Arrays;

public class Trimmer extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    /**
     * Field initializers run after the super constructor returns, so getContext() is already set
     * here.
     */
    VideoView videoView = new VideoView(getContext());
    TextView info = new TextView(getContext());
    SeekBar startBar = new SeekBar(getContext());
    SeekBar endBar = new SeekBar(getContext());
    Button cancel = new Button(getContext());
    Button save = new Button(getContext());
    OnTrimVideoListener listener;
    Movie movie;
    /**
     * Cap in seconds: it sets the end bar's first position and limits the saved range; left at 0,
     * end can never pass start.
     */
    int maxDuration;

    public Trimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (View view : new View[]{videoView, info, startBar, endBar, cancel, save}) {
            addView(view);
        }
        cancel.setText("Cancel");
        save.setText("Save");
        cancel.setOnClickListener(v -> listener.cancelAction());
        save.setOnClickListener(v -> new Thread(this::save).start());
        startBar.setOnSeekBarChangeListener(this);
        endBar.setOnSeekBarChangeListener(this);
    }

    public void setMaxDuration(int seconds) {
        maxDuration = seconds;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoInformationVisibility(boolean visible) {
        info.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVideoURI(Uri uri) {
        try {
            // The cast needs the resolver to return a FileInputStream, as for file URIs; any other
            // stream throws into the catch below.
            movie = MovieCreator.build(new FileDataSourceImpl(((FileInputStream) getContext().getContentResolver().openInputStream(uri)).getChannel()));
            Track track = movie.getTracks().get(0);
            // Rounded up to whole seconds: duration 306000 at timescale 30000 is 10.2 s, so both
            // bars get a max of 11.
            int length = (int) Math.ceil(track.getDuration() / (double) track.getTrackMetaData().getTimescale());
            videoView.setVideoURI(uri);
            startBar.setMax(length);
            endBar.setMax(length);
            endBar.setProgress(Math.min(length, maxDuration));
        } catch (Exception e) {
            listener.onError(e.toString());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        info.setText(startBar.getProgress() + "-" + endBar.getProgress() + " of " + endBar.getMax() + " s");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    void save() {
        listener.onTrimStarted();
        long start = startBar.getProgress();
        // Caps the range at maxDuration: start 2, end bar 10 and maxDuration 5 give end 7.
        long end = Math.min(endBar.getProgress(), start + maxDuration);
        File file = new File(getContext().getFilesDir(), System.currentTimeMillis() + ".mp4");
        try (var out = new FileOutputStream(file).getChannel()) {
            Movie cut = new Movie();
            for (Track track : movie.getTracks()) {
                long scale = track.getTrackMetaData().getTimescale();
                long[] durations = track.getSampleDurations();
                long time = 0;
                int from = 0, to = 0;
                // Adds sample durations in the track's own timescale and stops at the first sample
                // starting at or after end, so to is exclusive; from becomes the last sync sample
                // starting at or before start. Example with timescale 1000, 100-unit samples,
                // syncs numbered 1, 11 and 21: start 1, end 3 gives from 10 and to 30.
                for (; to < durations.length && time < end * scale; time += durations[to++]) {
                    // Sync sample numbers are 1-based, hence to + 1; a null table lets every
                    // sample qualify.
                    if (time <= start * scale && (track.getSyncSamples() == null || Arrays.binarySearch(track.getSyncSamples(), to + 1) >= 0)) {
                        from = to;
                    }
                }
                cut.addTrack(new CroppedTrack(track, from, to));
            }
            new DefaultMp4Builder().build(cut).writeContainer(out);
            listener.getResult(Uri.fromFile(file));
        } catch (Exception e) {
            listener.onError(e.toString());
        }
    }

    public void destroy() {
        videoView.stopPlayback();
    }
}
