/*
 * These tests check QuestionDao against the packaged pre_question.xml, read with the DOM parser.
 * Question ids are the 1-based positions of the question elements in that file, which is why field
 * reads element id - 1. Each loadQuestionSet call is one game, and later games leave out ids that
 * earlier ones handed out. Millionaire_1Activity.currentChoice is static and changes what gets
 * loaded, so tearDown sets it back to "0" after every test.
 */
package vn.calvevik.trieuphuonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;

import vn.norrorix.altp.data.Question;
import vn.norrorix.altp.data.QuestionDao;
import vn.norrorix.altp.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class QuestionDaoTest {
	final QuestionDao dao = new QuestionDao(RuntimeEnvironment.getApplication());
	final Document xml;

	public QuestionDaoTest() throws Exception {
		xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/res/raw/pre_question.xml"));
	}

	@After
	public void tearDown() {
		Millionaire_1Activity.currentChoice = "0";
	}

	private String field(String tag, int id) {
		return ApiClient.getTagValue(xml, tag, id - 1).trim();
	}

	private List<Integer> idsOf(int difficulty) {
		List<Integer> ids = new ArrayList<>();
		for (int id = 1; id <= xml.getElementsByTagName("question").getLength(); id++) {
			if (field("Question_diff", id).equals("" + difficulty)) {
				ids.add(id);
			}
		}
		return ids;
	}

	@Test
	public void eachRowHoldsItsXmlQuestionAndLoadsByDifficultyLeavingOutTheGivenIds() {
		for (int difficulty = 1; difficulty <= 3; difficulty++) {
			for (int id : idsOf(difficulty)) {
				// If all other ids of the same difficulty are left out, loadQuestion can only
				// return the given id, so the row for that id must match its XML fields.
				ArrayList others = new ArrayList(idsOf(difficulty));
				others.remove(Integer.valueOf(id));
				Question q = dao.loadQuestion(difficulty, others);
				assertEquals(id, q.getQuestionId());
				assertEquals(field("Text_question", id), q.getQuestionText());
				assertEquals(field("Text_answerC", id), q.getAnswerC());
				assertEquals(field("Question_truepos", id), "" + q.getCorrectPosition());
			}
		}
	}

	private Set<Integer> questionSet() {
		Set<Integer> ids = new HashSet<>();
		int[] perDifficulty = new int[4];
		for (Object q : dao.loadQuestionSet()) {
			int id = ((Question) q).getQuestionId();
			ids.add(id);
			// The count array is indexed by difficulty 1 to 3, so index 0 stays unused.
			perDifficulty[Integer.parseInt(field("Question_diff", id))]++;
		}
		assertEquals(8, perDifficulty[1]);
		assertEquals(5, perDifficulty[2]);
		assertEquals(2, perDifficulty[3]);
		return ids;
	}

	@Test
	public void gamesTakeEightFiveTwoOfThePackageLeavingOutTheLastThirtyIds() {
		Set<Integer> first = questionSet();
		Set<Integer> second = questionSet();
		Set<Integer> third = questionSet();
		Set<Integer> fourth = questionSet();
		assertTrue(Collections.disjoint(first, second));
		assertTrue(Collections.disjoint(first, third));
		assertTrue(Collections.disjoint(second, third));
		// Each game leaves out the 30 ids of the two games before it. So the fourth game must
		// differ from the second and third games but may repeat ids from the first.
		assertTrue(Collections.disjoint(second, fourth));
		assertTrue(Collections.disjoint(third, fourth));

		Millionaire_1Activity.currentChoice = "3";
		// With currentChoice "3", no questions are loaded.
		assertEquals(0, dao.loadQuestionSet().size());
	}

	@Test
	public void shortGamesStillLetTheOldestQuestionsBack() {
		SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		// With difficulty 3 removed, 24 + 15 = 39 rows remain. That is exactly three games of 13,
		// so leaving out every id already used would leave nothing for later games.
		db.delete("Tbl_question", "diff_id = 3", null);
		db.close();
		// 13 a game: the fourth leaves out all 39 ids so far, then only the newest 15 are kept
		for (int game = 1; game <= 4; game++) {
			dao.loadQuestionSet();
		}
		assertEquals(13, dao.loadQuestionSet().size());
	}
}
