/*
 * Fills all ten ranks, down to 10 points at rank 10. checkHighScores must turn down 10 and 5 and
 * leave the file as it was. 15 must get place 10 and, entered with no name, replace only that last
 * row as unknown.
 */
package melvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/**
 * Which scores make the top ten, and where they go.
 */
public class HighScoreTest extends GameTest
{
	@Test
	public void aScoreMustBeatAnEntryToTakeItsPlace() throws Exception
	{
		writeScores("a,100", "b,90", "c,80", "d,70", "e,60", "f,50", "g,40", "h,30", "i,20", "j,10");
		List<String> before = scoreFile();
		assertFalse(game.checkHighScores(10));
		assertFalse(game.checkHighScores(5));
		assertEquals(before, scoreFile());

		assertTrue(game.checkHighScores(15));
		assertEquals(10, game.place);
		press(game.frame.enterBtn);
		List<String> after = scoreFile();
		assertEquals(before.subList(0, 9), after.subList(0, 9));
		assertEquals("10: ,unknown,15", after.get(9));
	}
}
