/*
 * Constant tables that both game screens share by implementing this interface. They are indexed by
 * question position, 0 to 14.
 */
package vn.calvevik.trieuphuonline;

/**
 * Prizes and sound clips shared by both game screens.
 */
public interface Cons {
	/**
	 * Read at question index + 1, so entry 0 is unused.
	 */
	String[] questionTitles = { "", "100", "200", "300", "500", "1000", "2000",
			"3000", "6000", "9000", "15000", "25000", "35000", "50000",
			"80000", "120000" };
	/**
	 * Holds fifteen clips, one for each question, matching questionTitles entries 1 to 15.
	 */
	int[] questionAudioIds = { R.raw.cau1, R.raw.cau2, R.raw.cau3, R.raw.cau4,
			R.raw.cau5, R.raw.cau6, R.raw.cau7, R.raw.cau8, R.raw.cau9,
			R.raw.cau10, R.raw.cau11, R.raw.cau12, R.raw.cau13, R.raw.cau14,
			R.raw.cau15 };
	/**
	 * These answer and result tables hold a single clip each.
	 */
	int[] answerAudioIds = { R.raw.answer_c };
	int[] winSoundOne = { R.raw.true_a };
	int[] winSoundTwo = { R.raw.true_b };
	int[] winSoundThree = { R.raw.true_c };
	int[] winSoundFour = { R.raw.true_d };
	int[] loseSoundFour = { R.raw.lose_d };
}
