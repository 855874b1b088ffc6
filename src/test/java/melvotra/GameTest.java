package melvotra;

import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;

/**
 * Starts the game as main does, with user.home in a fresh folder, and drives it through its
 * buttons the way a tap does: each press is an action event dispatched to the button itself.
 */
public abstract class GameTest
{
	MelvoTra game;
	File home;

	@Before
	public void startProgram() throws Exception
	{
		home = Files.createTempDirectory("melvotra").toFile();
		System.setProperty("user.home", home.getPath());
		game = new MelvoTra();
	}

	@After
	public void closeProgram()
	{
		game.gameTimer.stop();
		game.frame.dispose();
	}

	// On the event thread, as a tap's event is
	void press(Component c, String command)
	{
		try
		{
			EventQueue.invokeAndWait(() -> c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, command)));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void press(Button b)
	{
		press(b, b.getActionCommand());
	}

	// Taps the list cells that hold the word's letters, in the word's order
	void type(String word)
	{
		for (char c : word.toUpperCase().toCharArray())
			for (int i = 1; i <= 6; i++)
				if (game.list[i].getLabel().equals(String.valueOf(c)))
				{
					press(game.list[i]);
					break;
				}
	}

	void enter(String word)
	{
		type(word);
		press(game.frame.enterBtn);
	}

	// The current root word's words of one length, or of every length
	List<String> words(int... lengths)
	{
		List<String> words = new ArrayList<String>();
		for (int length : lengths)
			for (int i = 1; i <= game.wordCount[length]; i++)
				words.add(game.dictionary.getWord(length, i));
		return words;
	}

	// Enters every word and returns the points they score at level 1
	int solveAll()
	{
		int points = 0;
		for (String word : words(3, 4, 5, 6))
		{
			enter(word);
			points += 5 * (word.length() - 2);
		}
		return points;
	}

	String cells(Button[] cells)
	{
		String labels = "";
		for (int i = 1; i <= 6; i++)
			labels += cells[i].getLabel();
		return labels;
	}

	String screen()
	{
		return game.frame.solutionArea.getText();
	}

	String status()
	{
		return game.frame.statusFld.getText();
	}

	String score()
	{
		return game.frame.scoreFld.getText();
	}

	String clock()
	{
		return game.frame.timerLbl.getText();
	}

	List<String> scoreFile() throws Exception
	{
		return Files.readAllLines(new File(home, "MelvoTra.apx").toPath());
	}

	// Writes the high-score file with the given "name,score" rows on top and zero rows below
	void writeScores(String... rows) throws Exception
	{
		String text = "";
		for (int rank = 1; rank <= 10; rank++)
			text += (rank + ":   ").substring(0, 4) + "," + (rank <= rows.length ? rows[rank - 1] : " ,0") + "\n";
		Files.write(new File(home, "MelvoTra.apx").toPath(), text.getBytes());
	}

	void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		for (int i = 0; i < 50 && !condition.getAsBoolean(); i++)
			Thread.sleep(100);
		assertTrue(condition.getAsBoolean());
	}
}
