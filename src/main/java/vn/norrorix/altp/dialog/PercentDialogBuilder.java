/*
 * Builds a percentage dialog. create() draws random shares that sum to 100, gives the largest
 * share to the option at position, and sets four bar heights relative to that share. With
 * remainingWrongPosition 0 the shares spread over all four options; with a second option set, only
 * position and that option get non-zero shares. The fill helpers take labels and bars in slot
 * order, and create() reorders its arguments so that slot one is always the position option.
 */
package vn.norrorix.altp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

import vn.calvevik.trieuphuonline.R;

public final class PercentDialogBuilder {
	/**
	 * Height in dp of the tallest bar, which goes to slot one; every other bar is scaled from it.
	 */
	private static int MAX_BAR_HEIGHT = 120;
	DialogInterface.OnClickListener positiveListener;
	private String title;
	private Context context;
	private Resources resources;
	// option (1-4) that gets the largest share; 0 shows no bars
	private int position;
	// 0 -> all four bars get a share
	// 1-4 -> only the bars at position and at this index get a share, the others are 0
	private int remainingWrongPosition = 0;
	private TextView label1, label2, label3, label4;
	private ImageView bar1, bar2, bar3, bar4;

	public PercentDialogBuilder(Context context) {
		this.context = context;
		this.resources = context.getResources();
	}

	/**
	 * Converts dp to whole pixels using the display density. For example, 120 dp at density 2.0
	 * gives 240 px.
	 */
	private int toPixels(float dp) {
		return Math.round(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
	}

	/**
	 * Slot one gets the full height and slot two a height scaled by p2/p1. Slots three and four
	 * show 0% with zero height. For example, p1 = 70 and p2 = 30 give bar two 120 / 70 * 30 ≈ 51.4
	 * dp.
	 */
	private void fillTwoBars(TextView txt1, TextView txt2, TextView txt3,
			TextView txt4, ImageView img1, ImageView img2, ImageView img3,
			ImageView img4, int p1, int p2) {
		txt1.setText(p1 + "%");
		img1.getLayoutParams().height = toPixels(MAX_BAR_HEIGHT);
		txt2.setText(p2 + "%");
		txt3.setText("0" + "%");
		txt4.setText("0" + "%");
		img2.getLayoutParams().height = toPixels((float) MAX_BAR_HEIGHT / p1 * p2);
		img3.getLayoutParams().height = 0;
		img4.getLayoutParams().height = 0;
	}

	/**
	 * Each bar's height is MAX_BAR_HEIGHT times its share over p1, so p1 fills the full height.
	 * The float cast prevents integer truncation: 120 / 60 * 25 gives 50 dp.
	 */
	private void fillFourBars(TextView txt1, TextView txt2, TextView txt3,
			TextView txt4, ImageView img1, ImageView img2, ImageView img3,
			ImageView img4, int p1, int p2, int p3, int p4) {
		txt1.setText(p1 + "%");
		txt2.setText(p2 + "%");
		txt3.setText(p3 + "%");
		txt4.setText(p4 + "%");
		img1.getLayoutParams().height = toPixels(MAX_BAR_HEIGHT);
		img2.getLayoutParams().height = toPixels((float) MAX_BAR_HEIGHT / p1 * p2);
		img3.getLayoutParams().height = toPixels((float) MAX_BAR_HEIGHT / p1 * p3);
		img4.getLayoutParams().height = toPixels((float) MAX_BAR_HEIGHT / p1 * p4);
	}

	public final PercentDialog create() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final PercentDialog dialog = new PercentDialog(context);
		View dialogView = inflater.inflate(R.layout.dialog_layout_4, null);
		dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		((TextView) dialogView.findViewById(R.id.content_dialog_title))
				.setText(title);
		// A position of 0, the default, or below skips all filling, so labels and bars keep the
		// layout's values.
		if (position > 0) {
			label1 = (TextView) dialogView.findViewById(R.id.dialog_txt_p1);
			label2 = (TextView) dialogView.findViewById(R.id.dialog_txt_p2);
			label3 = (TextView) dialogView.findViewById(R.id.dialog_txt_p3);
			label4 = (TextView) dialogView.findViewById(R.id.dialog_txt_p4);
			bar1 = (ImageView) dialogView.findViewById(R.id.dialog_img_p1);
			bar2 = (ImageView) dialogView.findViewById(R.id.dialog_img_p2);
			bar3 = (ImageView) dialogView.findViewById(R.id.dialog_img_p3);
			bar4 = (ImageView) dialogView.findViewById(R.id.dialog_img_p4);
			int p, p1, p2, p3;
			Random r = new Random();
			if (remainingWrongPosition == 0) {
				// p is 50 to 89, p1 is 0 to 99 - p, and p2 is 0 to 99 - p - p1. p3 takes the rest,
				// so the four shares always sum to 100 and none exceeds p. For example, p = 62, p1
				// = 20 and p2 = 5 give p3 = 13.
				p = 50 + r.nextInt(40);
				Log.d("TAG RANDOM HERE:", "p = " + p);
				p1 = r.nextInt(100 - p);
				Log.d("TAG RANDOM HERE:", "p1 = " + p1);
				p2 = r.nextInt(100 - (p + p1));
				Log.d("TAG RANDOM HERE:", "p2 = " + p2);
				p3 = 100 - p - p1 - p2;
				Log.d("TAG RANDOM HERE:", "p3 = " + p3);
				// Each branch swaps the position option into slot one, and p1, p2 and p3 go to the
				// other options in fixed order. For example, position 3 gives p to option 3, p1 to
				// option 2, p2 to option 1 and p3 to option 4.
				if (position == 1) {
					fillFourBars(label1, label2, label3, label4, bar1, bar2,
							bar3, bar4, p, p1, p2, p3);
				} else if (position == 2) {
					fillFourBars(label2, label1, label3, label4, bar2, bar1,
							bar3, bar4, p, p1, p2, p3);
				} else if (position == 3) {
					fillFourBars(label3, label2, label1, label4, bar3, bar2,
							bar1, bar4, p, p1, p2, p3);
				} else if (position == 4) {
					fillFourBars(label4, label2, label3, label1, bar4, bar2,
							bar3, bar1, p, p1, p2, p3);
				}
			} else {
				// Here p is 60 to 94 and p1 = 100 - p is 6 to 40. The second bar is therefore at
				// most 40/60 of the full height, which is 80 dp.
				p = 60 + r.nextInt(35);
				Log.d("TAG RANDOM HERE:", "p = " + p);
				p1 = 100 - p;
				Log.d("TAG RANDOM HERE:", "p1 = " + p1);
				// The first slot is the position bar and the second slot is the remainingWrongPosition
				// bar. If remainingWrongPosition equals position, no branch matches and the bars keep their layout values.
				if (position == 1) {
					if (remainingWrongPosition == 2) {
						fillTwoBars(label1, label2, label3, label4, bar1, bar2,
								bar3, bar4, p, p1);
					} else if (remainingWrongPosition == 3) {
						fillTwoBars(label1, label3, label2, label4, bar1, bar3,
								bar2, bar4, p, p1);
					} else if (remainingWrongPosition == 4) {
						fillTwoBars(label1, label4, label3, label2, bar1, bar4,
								bar3, bar2, p, p1);
					}
				} else if (position == 2) {
					if (remainingWrongPosition == 1) {
						fillTwoBars(label2, label1, label3, label4, bar2, bar1,
								bar3, bar4, p, p1);
					} else if (remainingWrongPosition == 3) {
						fillTwoBars(label2, label3, label1, label4, bar2, bar3,
								bar1, bar4, p, p1);
					} else if (remainingWrongPosition == 4) {
						fillTwoBars(label2, label4, label3, label1, bar2, bar4,
								bar3, bar1, p, p1);
					}
				} else if (position == 3) {
					if (remainingWrongPosition == 1) {
						fillTwoBars(label3, label1, label2, label4, bar3, bar1,
								bar2, bar4, p, p1);
					} else if (remainingWrongPosition == 2) {
						fillTwoBars(label3, label2, label1, label4, bar3, bar2,
								bar1, bar4, p, p1);
					} else if (remainingWrongPosition == 4) {
						fillTwoBars(label3, label4, label2, label1, bar3, bar4,
								bar2, bar1, p, p1);
					}
				} else if (position == 4) {
					if (remainingWrongPosition == 1) {
						fillTwoBars(label4, label1, label3, label2, bar4, bar1,
								bar3, bar2, p, p1);
					} else if (remainingWrongPosition == 2) {
						fillTwoBars(label4, label2, label1, label3, bar4, bar2,
								bar1, bar3, p, p1);
					} else if (remainingWrongPosition == 3) {
						fillTwoBars(label4, label3, label2, label1, bar4, bar3,
								bar2, bar1, p, p1);
					}
				}
			}
		}
		// With no positive listener the button is hidden.
		if (positiveListener != null) {
			((Button) dialogView.findViewById(R.id.positive_btn))
					.setOnClickListener(new PercentPositiveClickListener(this,
							dialog));
		} else {
			dialogView.findViewById(R.id.positive_btn).setVisibility(View.GONE);
		}
		dialog.setContentView(dialogView);
		return dialog;
	}

	public final PercentDialogBuilder setPositiveListener(
			DialogInterface.OnClickListener listener) {
		this.positiveListener = listener;
		return this;
	}

	public final PercentDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * Values 1 to 4 pick the option with the largest share. Values above 4 still look up the views
	 * and draw numbers, but no branch fills a bar.
	 */
	public final PercentDialogBuilder setPosition(int position) {
		this.position = position;
		return this;
	}

	/**
	 * Not chainable, and it must be called before create(). Values other than 0 to 4 take the
	 * two-share path, but no branch matches them.
	 */
	public final void setRemainingWrongPosition(int remainingWrongPosition) {
		this.remainingWrongPosition = remainingWrongPosition;
	}
}
