/*
 * Each test starts a fresh game in its own home folder and presses its buttons on the event
 * thread. It then reads the outcome from the frame's fields, the game's fields and the high-score
 * file. Clock tests stop gameTimer and restart it with small values, so the change they wait for
 * comes within waitFor's limit of about five seconds.
 */
package melvotra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * One test for each job of the game, played through its buttons.
 */
public class MelvoTraTest extends GameTest
{
	/**
	 * Compares letters whatever their order: "CAB" and "BCA" both give "ABC".
	 */
	static String sorted(String letters)
	{
		char[] chars = letters.toCharArray();
		Arrays.sort(chars);
		return new String(chars);
	}

	@Test
	public void startOpensTheTrialWindowAndMakesTheHighScoreFile() throws Exception
	{
		assertEquals("MelvoTra 1.13 - Trial", game.frame.getTitle());
		assertTrue(game.frame.isShowing());
		assertEquals(25, game.dictionary.rootWord.length);
		List<String> rows = scoreFile();
		assertEquals(10, rows.size());
		// The rank is cut to four characters, so "1:" gets two spaces and "10:" gets one, followed
		// by an empty name and a score of 0.
		assertEquals("1:  , ,0", rows.get(0));
		assertEquals("10: , ,0", rows.get(9));

		// A second start keeps the rows of a score file that is already there.
		writeScores("ann,90");
		new MelvoTra().frame.dispose();
		assertEquals("1:  ,ann,90", scoreFile().get(0));
	}

	@Test
	public void levelButtonsSelectOneLevelAndAreLockedDuringAGame()
	{
		Button[] levels = {game.frame.level1Btn, game.frame.level2Btn, game.frame.level3Btn};
		// Pressing the buttons from level 3 down to level 1 makes each press take the green from a
		// button chosen earlier.
		for (int chosen = 2; chosen >= 0; chosen--)
		{
			press(levels[chosen]);
			for (int level = 0; level < 3; level++)
				assertEquals(level == chosen ? Color.green : Color.lightGray, levels[level].getBackground());
		}
		press(game.frame.startBtn);
		for (Button level : levels)
			assertFalse(level.isEnabled());
	}

	@Test
	public void startDealsARootWordAndAPlaceholderForEachWord()
	{
		press(game.frame.level2Btn);
		press(game.frame.startBtn);

		assertTrue(Arrays.asList(game.dictionary.rootWord).contains(game.baseWord));
		assertEquals(sorted(game.baseWord), sorted(cells(game.list)));
		assertEquals("", cells(game.word));
		// Each unfound word shows as one asterisk per letter: length 4 gives
		// "******".substring(2), which is "****".
		List<String> placeholders = Arrays.asList(screen().trim().split("\\s+"));
		for (int length = 3; length <= 6; length++)
			assertEquals(game.wordCount[length], Collections.frequency(placeholders, "******".substring(6 - length)));
		assertEquals(game.wordTotalCount, placeholders.size());
		// The caret at 0 keeps the top of the grid in view.
		assertEquals(0, game.frame.solutionArea.getCaretPosition());
		// Level 2 allows 3:00, against 4:00 at the default level seen below.
		assertEquals("3:00", clock());
		assertFalse(game.frame.startBtn.isEnabled());
		assertFalse(game.frame.hiScoreBtn.isEnabled());
	}

	@Test
	public void tappedLettersBuildAWordAndGoBack()
	{
		press(game.frame.startBtn);
		String dealt = cells(game.list);
		// A tapped list cell passes its letter to the next word cell and is left empty.
		press(game.list[2]);
		press(game.list[5]);
		assertEquals("" + dealt.charAt(1) + dealt.charAt(4), cells(game.word));
		assertEquals("", game.list[2].getLabel());

		// Only the last letter of the word goes back. It lands in list cell 2, not in cell 5,
		// where it came from.
		press(game.word[1]);
		assertEquals("" + dealt.charAt(1) + dealt.charAt(4), cells(game.word));
		press(game.word[2]);
		assertEquals("" + dealt.charAt(1), cells(game.word));
		assertEquals("" + dealt.charAt(4), game.list[2].getLabel());

		press(game.frame.clearBtn);
		assertEquals("", cells(game.word));
		assertEquals(sorted(dealt), sorted(cells(game.list)));

		String before = cells(game.list);
		// Mix changes the order of the dealt letters but not the letters themselves.
		press(game.frame.mixBtn);
		assertNotEquals(before, cells(game.list));
		assertEquals(sorted(before), sorted(cells(game.list)));
	}

	@Test
	public void enteredWordsAreCheckedPlacedAndScored()
	{
		press(game.frame.level3Btn);
		press(game.frame.startBtn);
		// At level 3 a 3-letter word scores 20, where level 1 gives 5 points for each letter
		// beyond two.
		String valid = words(3).get(0);

		// Two letters are too short: Enter leaves them in the word cells and sets no status.
		type(valid.substring(0, 2));
		press(game.frame.enterBtn);
		assertEquals(valid.substring(0, 2).toUpperCase(), cells(game.word));
		assertEquals("", status());
		press(game.frame.clearBtn);

		// Three of the dealt letters that form no word of the list
		String invalid = "";
		String letters = game.baseWord;
		// Tries every ordered triple of distinct positions and keeps the last one that
		// checkWordInDictionary rejects.
		for (int a = 0; a < 6; a++)
			for (int b = 0; b < 6; b++)
				for (int c = 0; c < 6; c++)
				{
					String tried = "" + letters.charAt(a) + letters.charAt(b) + letters.charAt(c);
					if (a != b && b != c && a != c && !game.checkWordInDictionary(tried))
						invalid = tried;
				}
		enter(invalid);
		assertEquals("Sorry, " + invalid + " is not in the word list.", status());
		assertEquals("0", score());

		// Return in the status field enters the word too
		type(valid);
		// An action event with an empty command stands for Return typed in the field.
		press(game.frame.statusFld, "");
		assertTrue(screen().startsWith(valid + " "));
		assertEquals("20", score());

		// Entering the word again scores nothing, and the status names it in upper case.
		enter(valid);
		assertEquals("You already found " + valid.toUpperCase(), status());
		assertEquals("20", score());
	}

	@Test
	public void solvingEveryWordAddsTheLevelBonus()
	{
		press(game.frame.startBtn);
		int points = solveAll();
		// Solving every word at level 1 adds a 100-point bonus on top of the word points.
		assertEquals(Integer.toString(points + 100), score());
		assertTrue(screen().startsWith("               Congratulations!!\nYou have solved all of the words"));
		assertTrue(game.frame.startBtn.isEnabled());
		assertTrue(game.frame.level2Btn.isEnabled());
	}

	@Test
	public void theClockCountsDownAndTheShareSolvedDecidesTheEnd() throws Exception
	{
		press(game.frame.startBtn);
		assertEquals("4:00", clock());
		game.gameTimer.stop();
		// A restart at these values makes the clock read 1:00 and then 0:59, which shows it
		// counting down by seconds.
		game.gameTimer.start(1, 1);
		waitFor(() -> clock().equals("1:00"));
		waitFor(() -> clock().equals("0:59"));

		// All words but the last: enough to go on
		List<String> all = words(3, 4, 5, 6);
		String missed = all.get(all.size() - 1);
		for (String word : all.subList(0, all.size() - 1))
			enter(word);
		String kept = score();
		game.gameTimer.stop();
		// Running out of time with only one word missing counts as enough to go on.
		game.gameTimer.start(0, 1);
		waitFor(() -> screen().contains("You have solved enough words") && !game.gameTimer.isStarted());
		assertEquals("0:00", clock());
		press(game.frame.clearBtn);
		// After the end, Clear shows the missed word in upper case next to the found words.
		assertTrue(screen().contains(missed.toUpperCase()));
		assertTrue(screen().contains(all.get(0) + " "));

		// The next game goes on with the score; one word is too few
		press(game.frame.startBtn);
		assertEquals(kept, score());
		// One 3-letter word, worth 5 points, is too few, so the game ends with "Sorry!!".
		enter(words(3).get(0));
		game.gameTimer.stop();
		game.gameTimer.start(0, 1);
		waitFor(() -> screen().contains("Sorry!!") && !game.gameTimer.isStarted());
		assertTrue(game.frame.startBtn.isEnabled());

		// That Start offers the high-score entry; the next one starts over from 0
		press(game.frame.startBtn);
		// The Start after a lost game offers high-score entry for the score carried over plus
		// those 5 points.
		assertTrue(screen().contains("Your score of " + (Integer.parseInt(kept) + 5) + " has made"));
		// Clear leaves the entry without saving, so the next Start resets the score and rank 1
		// stays empty.
		press(game.frame.clearBtn);
		press(game.frame.startBtn);
		assertEquals("0", score());
		assertEquals("4:00", clock());
		enter(words(3).get(0));
		assertEquals("5", score());
		assertEquals("1:  , ,0", scoreFile().get(0));
	}

	@Test
	public void aGameLostWithNoScoreLeavesTheNextGameItsScore() throws Exception
	{
		press(game.frame.startBtn);
		// Calling timedOut directly ends the game at once with a score of 0.
		game.gameTimer.timedOut();
		assertTrue(screen().contains("Sorry!!"));
		press(game.frame.startBtn);
		int points = solveAll() + 100;
		// After that zero-score loss, Start deals a new grid of placeholders and keeps the score,
		// and nothing is written to the file.
		press(game.frame.startBtn);
		assertTrue(screen().startsWith("***"));
		assertEquals(Integer.toString(points), score());
		assertEquals("1:  , ,0", scoreFile().get(0));
	}

	@Test
	public void pauseHoldsTheClockAndTheButtons() throws Exception
	{
		press(game.frame.startBtn);
		press(game.frame.pauseBtn);
		assertEquals("Game is paused", status());
		Button[] held = {game.list[1], game.word[1], game.frame.helpBtn, game.frame.mixBtn, game.frame.clearBtn, game.frame.enterBtn};
		for (Button button : held)
			assertFalse(button.isEnabled());
		String time = clock();
		// A wait of 1.5 seconds would move a running clock by at least a second.
		Thread.sleep(1500);
		assertEquals(time, clock());

		press(game.frame.pauseBtn);
		assertEquals("", status());
		for (Button button : held)
			assertTrue(button.isEnabled());
		waitFor(() -> !clock().equals(time));
	}

	@Test
	public void helpShowsTheTrialTextAndHoldsTheClock()
	{
		press(game.frame.startBtn);
		String grid = screen();
		// Help replaces the grid with the help text and pauses the timer. Clear puts the grid back
		// and lets the timer run again.
		press(game.frame.helpBtn);
		assertTrue(screen().startsWith("     Welcome to MelvoTra Trial\n"));
		assertTrue(screen().contains("This is the free trial version"));
		assertTrue(game.gameTimer.pause);
		assertFalse(game.frame.helpBtn.isEnabled());

		press(game.frame.clearBtn);
		assertEquals(grid, screen());
		assertFalse(game.gameTimer.pause);
		assertTrue(game.frame.helpBtn.isEnabled());
		assertTrue(game.frame.enterBtn.isEnabled());
	}

	@Test
	public void highScoresShowsTheRankedList() throws Exception
	{
		press(game.frame.hiScoreBtn);
		assertEquals("The list is empty.", screen());

		writeScores("alice,300", "bob,100");
		press(game.frame.hiScoreBtn);
		String[] lines = screen().split("\n");
		assertEquals("                  High Score List", lines[0]);
		// Each name is padded to 29 characters before the score: "alice" plus 24 spaces, and "bob"
		// plus 26.
		assertEquals("1:  alice" + " ".repeat(24) + "300", lines[2]);
		assertEquals("2:  bob" + " ".repeat(26) + "100", lines[3]);
		assertEquals(0, game.frame.solutionArea.getCaretPosition());
	}

	// The state a lost game with this score leaves, then the Start that follows it
	void startAfterLosing(int score)
	{
		// Sets the fields a lost game leaves behind, so that Start offers high-score entry.
		game.runningScore = score;
		game.timedOutFlag = true;
		press(game.frame.startBtn);
	}

	@Test
	public void theHighScoreEntryStoresTheNameAtItsPlace() throws Exception
	{
		writeScores("alice,300", "bob,100");
		startAfterLosing(150);
		assertEquals("Name", game.frame.infoLbl.getText());
		assertTrue(game.frame.statusFld.isEditable());
		game.frame.statusFld.setText("carol");
		press(game.frame.enterBtn);
		// 150 ranks between 300 and 100, so bob moves down to rank 3.
		assertEquals(Arrays.asList("1:  ,alice,300", "2:  ,carol,150", "3:  ,bob,100", "4:  , ,0"), scoreFile().subList(0, 4));
		assertEquals("Info", game.frame.infoLbl.getText());
		assertTrue(game.frame.startBtn.isEnabled());

		startAfterLosing(50);
		// An empty name is saved as unknown.
		press(game.frame.enterBtn);
		assertEquals("4:  ,unknown,50", scoreFile().get(3));

		startAfterLosing(400);
		// The name is cut to its first 20 letters. The score of 400 takes rank 1, and every row
		// below moves down one.
		game.frame.statusFld.setText("abcdefghijklmnopqrstuvwxyz");
		press(game.frame.statusFld, "");
		assertEquals("1:  ,abcdefghijklmnopqrst,400", scoreFile().get(0));
		assertEquals("5:  ,unknown,50", scoreFile().get(4));

		// A comma in the name must not split it into two fields of the file
		startAfterLosing(20);
		// The comma is dropped from the name, so "smith, j" is saved as "smith j".
		game.frame.statusFld.setText("smith, j");
		press(game.frame.enterBtn);
		assertEquals("6:  ,smith j,20", scoreFile().get(5));
		// 10 still beats the remaining zero rows, so the name prompt appears again.
		startAfterLosing(10);
		assertEquals("Name", game.frame.infoLbl.getText());
	}

	@Test
	public void closingWithAHighScoreAsksForANameFirst()
	{
		press(game.frame.startBtn);
		enter(words(3).get(0));
		// Closing in mid-game with a score of 5 that beats an empty list asks for a name first. It
		// also sets exitFlag and stops the timer.
		game.frame.dispatchEvent(new WindowEvent(game.frame, WindowEvent.WINDOW_CLOSING));
		assertTrue(screen().contains("Your score of 5 has made\nyou number 1"));
		assertEquals("Name", game.frame.infoLbl.getText());
		assertTrue(game.exitFlag);
		assertFalse(game.gameTimer.isStarted());
	}
}
