package vn.norrorix.altp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

import vn.calvevik.trieuphuonline.R;

/**
 * Builds the help dialog that shows which option each of three helpers chooses.<br>
 * The choices can also be read aloud one after another.
 */
public final class HelpDialogBuilder {
	/**
	 * Option (1 - 4) the helpers mostly point to.
	 * Nothing is calculated when it is not larger than 0
	 */
	int correctPosition;
	
	/**
	 * Option used instead for some random values, 0 when not set
	 */
	int remainingWrongPosition = 0;
	
	/**
	 * Read the choices aloud, or not
	 */
	boolean audioEnabled = false;
	/**
	 * Views showing the choices of the three helpers
	 */
	TextView textA, textB, textC;
	/**
	 * Created in build() only when correctPosition is above 0; the completion listeners draw the
	 * second and third choices from it.
	 */
	Random random;
	
	/**
	 * Last random value used to pick a choice
	 */
	int randomIndex = 0;
	/**
	 * Current context
	 */
	Context context;
	/**
	 * Dialog title
	 */
	private String title;
	/**
	 * Positive-Listener
	 */
	DialogInterface.OnClickListener positiveListener;
	/**
	 * Plays the choices aloud
	 */
	MediaPlayer player;
	/**
	 * Resource ID of voice file, which will be played
	 */
	int audioResId;
	
	/**
	 * Construct a new instance Dialog Builder
	 * @param context Application Context
	 */
	public HelpDialogBuilder(Context context) {
		this.context = context;
	}
	
	/**
	 * Shows a helper's choice in the given view.
	 * @param txtView TextView will be set
	 * @param label Label of option
	 * @param draw Random value deciding whether the choice differs from idx
	 * @param idx Option (1 - 4) chosen for most random values
	 * @return Resource ID of the matching voice file, 0 if none
	 */
	static int applyHint(TextView txtView, String label, int draw, int idx) {
		// The draw is a number from 0 to 11. Draws 0, 4 and 7 always name an option
		// other than idx, and the other nine name idx, so a helper points to idx three times in
		// four.
		int audioId = 0;
		// Draw 4 gives B for idx 1, otherwise A.
		if (draw == 4) {
			if (idx == 1) {
				txtView.setText(label + "B");
				// Use B
				audioId = R.raw.trogiup_b;
			} else if (idx == 2) {
				txtView.setText(label + "A");
				// Use A
				audioId = R.raw.trogiup_a;
			} else if (idx == 3) {
				txtView.setText(label + "A");
				// Use A
				audioId = R.raw.trogiup_a;
			} else if (idx == 4) {
				txtView.setText(label + "A");
				// Use A
				audioId = R.raw.trogiup_a;
			}
		} else if (draw == 0) {
			// Draw 0 gives C for idx 1 or 2, and B for idx 3 or 4.
			if (idx == 1) {
				txtView.setText(label + "C");
				// Use C
				audioId = R.raw.trogiup_c;
			} else if (idx == 2) {
				txtView.setText(label + "C");
				// Use C
				audioId = R.raw.trogiup_c;
			} else if (idx == 3) {
				txtView.setText(label + "B");
				// Use B
				audioId = R.raw.trogiup_b;
			} else if (idx == 4) {
				txtView.setText(label + "B");
				// Use B
				audioId = R.raw.trogiup_b;
			}
		} else if (draw == 7) {
			// Draw 7 gives D for idx 1 to 3, and C for idx 4.
			if (idx == 1) {
				txtView.setText(label + "D");
				// Use D
				audioId = R.raw.trogiup_d;
			} else if (idx == 2) {
				txtView.setText(label + "D");
				// Use D
				audioId = R.raw.trogiup_d;
			} else if (idx == 3) {
				txtView.setText(label + "D");
				// Use D
				audioId = R.raw.trogiup_d;
			} else if (idx == 4) {
				txtView.setText(label + "C");
				// Use C
				audioId = R.raw.trogiup_c;
			}
		} else {
			// Any other draw names idx itself.
			if (idx == 1) {
				txtView.setText(label + "A");
				// Use A
				audioId = R.raw.trogiup_a;
			} else if (idx == 2) {
				txtView.setText(label + "B");
				// Use B
				audioId = R.raw.trogiup_b;
			} else if (idx == 3) {
				txtView.setText(label + "C");
				// Use C
				audioId = R.raw.trogiup_c;
			} else if (idx == 4) {
				txtView.setText(label + "D");
				// Use D
				audioId = R.raw.trogiup_d;
			}
		}
		// Stays 0, and the view keeps its old text, when idx is outside 1 to 4.
		return audioId;
	}
	
	/**
	 * Like {@link #applyHint(TextView, String, int, int)}, but for random values 0, 2 and 4
	 * the choice is secondIdx
	 * @param txtView TextView will be set
	 * @param label Label of option
	 * @param draw Random value deciding which option is chosen
	 * @param idx Option (1 - 4) chosen for most random values
	 * @param secondIdx Option (1 - 4) chosen for random values 0, 2 and 4
	 * @return Resource ID of the matching voice file, 0 if none
	 */
	static int applyHintWithSecond(TextView txtView, String label, int draw, int idx, int secondIdx) {
		// Draws 0, 2 and 4 (three of twelve) name secondIdx and the other nine name idx. When
		// secondIdx equals idx, every draw names the same option.
		int audioId = 0;
		if (draw != 2 && draw != 4 && draw != 0) {
			if (idx == 1) {
				txtView.setText(label + "A");
				// Use A
				audioId = R.raw.trogiup_a;
			} else if (idx == 2) {
				txtView.setText(label + "B");
				// Use B
				audioId = R.raw.trogiup_b;
			} else if (idx == 3) {
				txtView.setText(label + "C");
				// Use C
				audioId = R.raw.trogiup_c;
			} else if (idx == 4) {
				txtView.setText(label + "D");
				// Use D
				audioId = R.raw.trogiup_d;
			}		
		} else {
			if (secondIdx == 1) {
				txtView.setText(label + "A");
				// Use A
				audioId = R.raw.trogiup_a;
			} else if (secondIdx == 2) {
				txtView.setText(label + "B");
				// Use B
				audioId = R.raw.trogiup_b;
			} else if (secondIdx == 3) {
				txtView.setText(label + "C");
				// Use C
				audioId = R.raw.trogiup_c;
			} else if (secondIdx == 4) {
				txtView.setText(label + "D");
				// Use D
				audioId = R.raw.trogiup_d;
			}
		}
			
		return audioId;
	}
	
	/**
	 * The fields are read here and, with audio on, again by the listeners while the choices play,
	 * so every setter must be called before this.
	 */
	public final ThemedDialog build() {
		// Get the layout inflater
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ThemedDialog dialog = new ThemedDialog(context);
		View innerContentView = inflater.inflate(R.layout.dialog_layout_5,null);

		dialog.addContentView(innerContentView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Title
		TextView dialogTitle = (TextView) innerContentView.findViewById(R.id.content_dialog_title);
		dialogTitle.setText(title);
		
		// With correctPosition 0 or below, the helper views keep their layout text and no audio is
		// played.
		if (correctPosition > 0) {
			// Get TextView Options
			textA = (TextView) innerContentView.findViewById(R.id.dialog_txt_user1);
			textB = (TextView) innerContentView.findViewById(R.id.dialog_txt_user2);
			textC = (TextView) innerContentView.findViewById(R.id.dialog_txt_user3);

			random = new Random();

			// With audio on, only helper A is filled here. B and C are filled one by one as each
			// clip ends, so all three show only after the reading.
			if (audioEnabled) {
				player = new MediaPlayer();
				// Determine if a second option is set
				if (remainingWrongPosition == 0) {
					// A draw from 0 to 11, the range both apply methods expect.
					randomIndex = random.nextInt(12);
					audioResId = HelpDialogBuilder.applyHint(textA, "Tôi chọn phương án ", randomIndex, correctPosition);

					player.release();
					player = MediaPlayer.create(context, audioResId);
					player.start();
					// Read the next choice when this one ends
					player.setOnCompletionListener(new SingleHintListener(this));
				} else {
					randomIndex = random.nextInt(12);
					audioResId = HelpDialogBuilder.applyHintWithSecond(textA, "Tôi chọn phương án ", randomIndex, correctPosition, remainingWrongPosition);
					player.release();
					player = MediaPlayer.create(context, audioResId);
					player.start();
					// Read the next choice when this one ends
					player.setOnCompletionListener(new DoubleHintListener(this));
				}
			} else {
				// Without audio, all three helpers are filled at once, each with its own draw.
				if (remainingWrongPosition == 0) {
					randomIndex = random.nextInt(12);
					HelpDialogBuilder.applyHint(textA, "Tôi chọn phương án ",randomIndex, correctPosition);

					// Choices of the other two helpers
					randomIndex = random.nextInt(12);
					HelpDialogBuilder.applyHint(textB, "Tôi chọn phương án ", randomIndex, correctPosition);

					randomIndex = random.nextInt(12);
					HelpDialogBuilder.applyHint(textC, "Tôi chọn phương án ",randomIndex, correctPosition);
				} else {
					randomIndex = random.nextInt(12);
					HelpDialogBuilder.applyHintWithSecond(textA, "Tôi chọn phương án ", randomIndex, correctPosition, remainingWrongPosition);

					// Choices of the other two helpers
					randomIndex = random.nextInt(12);
					HelpDialogBuilder.applyHintWithSecond(textB, "Tôi chọn phương án ", randomIndex, correctPosition, remainingWrongPosition);

					randomIndex = random.nextInt(12);
					HelpDialogBuilder.applyHintWithSecond(textC, "Tôi chọn phương án ", randomIndex, correctPosition, remainingWrongPosition);
				}
			}
		}
		// The button is shown only when a listener is set, so DismissClickListener can call it
		// without a null check.
		if (positiveListener != null)
			((Button) innerContentView.findViewById(R.id.positive_btn))
					.setOnClickListener(new DismissClickListener(this, dialog));
		else
			innerContentView.findViewById(R.id.positive_btn).setVisibility(View.GONE);

		dialog.setContentView(innerContentView);
		return dialog;
	}

	/**
	 * <p>
	 * <b>Set the option the helpers mostly point to.<br>
	 * Remember that if correctPosition does not larger than 0, nothing will be processed</b>
	 * </p>
	 * @param correctPosition Option (1 - 4)<br>
	 */
	public final HelpDialogBuilder setCorrectPosition(int correctPosition) {
		// A value above 4 still enables the dialog, but the apply methods then leave the helper
		// views unchanged.
		this.correctPosition = correctPosition;
		return this;
	}


	/**
	 * Set listener and its method will be called when user
	 * clicks on the positive button
	 */
	public final HelpDialogBuilder setPositiveListener(
			DialogInterface.OnClickListener positiveListener) {
		this.positiveListener = positiveListener;
		return this;
	}

	public final HelpDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}
	
	/**
	 * Whether the choices are read aloud; false by default
	 * @param audioEnabled
	 */
	public final void setAudioEnabled(boolean audioEnabled) {
		// Returns nothing, unlike the other setters, so it cannot be chained.
		this.audioEnabled = audioEnabled;
	}
	
	/**
	 * Set the option chosen for random values 0, 2 and 4
	 * @param remainingWrongPosition
	 */
	public final void setRemainingWrongPosition(int remainingWrongPosition) {
		// 0 means unset. Any other value switches build() and the listeners to
		// applyHintWithSecond. This setter cannot be chained.
		this.remainingWrongPosition = remainingWrongPosition;
	}
	
	
}
