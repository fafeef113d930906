/*
 * Shows a feedback thread in which each item is text (type 0), a picture (type 1) or a voice clip
 * (type 2). getItemViewType passes the type to onCreateViewHolder, which inflates the matching
 * layout. Voice rows play through one shared MediaPlayer. playingPosition, currentAnimation and
 * currentVoiceIcon record which row was last started, so a second tap on that row stops it, and a
 * tap on another row resets the old icon before the new clip starts. Tapping an item's container
 * removes that item. The Activity given to the constructor supplies the context and the screen
 * density used to size voice bubbles.
 */
package app.adapter2;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.feedback.FeedBackBean;

import java.util.List;

public class FeedbackAdapter extends BaseRecyclerAdapter<FeedBackBean, FeedbackAdapter.FeedbackViewHolder> {

    /**
     * One player serves every voice row; startPlayback resets it before each new source.
     */
    public final MediaPlayer mediaPlayer;
    public AnimationDrawable currentAnimation;
    private ImageView currentVoiceIcon;
    /**
     * -1 until a clip is first started. After that it keeps the last started position, even once
     * playback has finished.
     */
    public int playingPosition = -1;
    public DisplayMetrics displayMetrics;

    @Override
    public List<FeedBackBean> getData() {
        return this.data;
    }

    public FeedbackAdapter(Activity activity) {
        super();
        this.mediaPlayer = new MediaPlayer();
        this.context = activity;
        this.displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics from the default display. onBindViewHolder reads its
        // density to turn dp widths into pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position, FeedBackBean item) {
        // Any type other than 0, 1 or 2 gets the text layout but has no content bound; only the
        // container click is set.
        int type = item.getType();
        if (type == 0) {
            FeedbackViewHolder.getTextView(holder).setText(item.getText());
        } else if (type == 1) {
            Glide.with(this.context).load(item.getUrl())
                    .into(FeedbackViewHolder.getPictureView(holder));
        } else if (type == 2) {
            double duration = item.getDuration();
            // Bubble width in dp is a quadratic in the duration. For duration 10: -0.04*100 +
            // 45.26 + 75.214 = 116.474, cut to 116 dp, which is 232 px at density 2.
            int width = (int) (-0.04 * duration * duration + duration * 4.526 + 75.214);
            FeedbackViewHolder.getTextView(holder).setWidth((int) (width * displayMetrics.density));
            // The static icon is set on every bind, so a recycled holder does not show the
            // animation of a clip it no longer belongs to.
            FeedbackViewHolder.getVoiceIcon(holder).setImageResource(R.drawable.icon_voice);

            // The position is captured at bind time, and startPlayback reads the item's url from
            // that index.
            FeedbackViewHolder.getTextView(holder).setOnClickListener(v -> onVoiceClick(holder, position, v));
        }

        // A click anywhere on the container removes the item at the position this holder was bound
        // to.
        FeedbackViewHolder.getContentView(holder).setOnClickListener((v) -> onItemClick(position, v));
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type, so onCreateViewHolder receives 0, 1 or 2 for known
        // items.
        return this.data.get(position).getType();
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        if (viewType == 0) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.list_item_feedback_text, null);
        } else if (viewType == 1) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.list_item_feedback_img, null);
        } else if (viewType == 2) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.list_item_feedback_voice, null);
        } else {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.list_item_feedback_text, null);
        }

        return new FeedbackViewHolder(itemView);
    }

    /**
     * The old row's animation and icon are reset first, whichever row was tapped.
     */
    private void onVoiceClick(FeedbackViewHolder holder, int position, View view) {
        // Stops the previous animation and resets the icon of the row that was playing.
        if (currentAnimation != null) {
            currentAnimation.stop();
            currentVoiceIcon.setImageResource(R.drawable.icon_voice);
        }

        // A tap on the row that is still playing only stops it. Any other case, including a
        // finished clip on the same row, starts playback for this row.
        if (mediaPlayer.isPlaying() && playingPosition == position) {

            FeedbackViewHolder.getVoiceIcon(holder).setImageResource(R.drawable.icon_voice);
            mediaPlayer.stop();

        } else {
            startPlayback(position, holder);
        }
    }

    public void startPlayback(int position, FeedbackViewHolder holder) {
        // The row's state is recorded before the player is touched, so a later tap can stop this
        // animation even if preparation fails.
        playingPosition = position;

        FeedbackViewHolder.getVoiceIcon(holder).setImageResource(R.drawable.anim_voice_play);
        // The anim_voice_play resource must be an AnimationDrawable. This cast sits outside the
        // try block, so a failure here is not caught.
        currentAnimation = (AnimationDrawable) FeedbackViewHolder.getVoiceIcon(holder).getDrawable();
        currentVoiceIcon = FeedbackViewHolder.getVoiceIcon(holder);

        try {

            // reset puts the player back to idle, which MediaPlayer requires before setDataSource,
            // whatever state the last clip left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(data.get(position).getUrl());

            // The completion listener is rebound to this holder each time, so the icon that gets
            // reset belongs to the row that played.
            mediaPlayer.setOnCompletionListener(player -> onPlaybackComplete(holder, player));

            if (!mediaPlayer.isPlaying()) {
                // prepareAsync loads the source in the background and starts playback when ready.
                AnimationDrawable animation = currentAnimation;
                mediaPlayer.setOnPreparedListener(player -> {
                    player.start();
                    animation.start();
                });
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            currentAnimation.stop();
            FeedbackViewHolder.getVoiceIcon(holder).setImageResource(R.drawable.icon_voice);
        }
    }

    private void onItemClick(int position, View view) {
        removeItem(position);
    }

    private void onPlaybackComplete(FeedbackViewHolder holder, MediaPlayer player) {
        // Stops the animation the field points to when the clip ends and resets the player, so the
        // next startPlayback begins from idle.
        currentAnimation.stop();
        mediaPlayer.reset();
        FeedbackViewHolder.getVoiceIcon(holder).setImageResource(R.drawable.icon_voice);
    }

    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView pictureView;
        public ImageView voiceIcon;
        public ImageView contentView;

        /**
         * findViewById returns null for ids that the inflated layout lacks, so each type touches
         * only the views its own layout holds.
         */
        public FeedbackViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_text);
            contentView = itemView.findViewById(R.id.item_container);
            pictureView = itemView.findViewById(R.id.image_photo);
            voiceIcon = itemView.findViewById(R.id.icon_voice);
        }

        public static TextView getTextView(FeedbackAdapter.FeedbackViewHolder viewHolder) {
            return viewHolder.textView;
        }

        public static ImageView getPictureView(FeedbackAdapter.FeedbackViewHolder viewHolder) {
            return viewHolder.pictureView;
        }

        public static ImageView getVoiceIcon(FeedbackAdapter.FeedbackViewHolder viewHolder) {
            return viewHolder.voiceIcon;
        }

        public static ImageView getContentView(FeedbackAdapter.FeedbackViewHolder viewHolder) {
            return viewHolder.contentView;
        }
    }
}
