/*
 * Loads the dictionary with getDictionary and checks the lists it gives for each root word.
 * getNewWord makes a root current, and getSolutionCount and getWord then give that root's counts
 * and words by length, indexed from 1. The tests check the letters each word uses, each root's
 * word total, and that a root's words stop being valid once another root is current.
 */
package melvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The trial dictionary as the game reads it: the counts, and the offsets that find each root
 * word's lists in the last entry.
 */
public class DictionaryTest
{
	@Test
	public void everyRootWordReadsBackItsOwnWordLists()
	{
		Dictionary dictionary = new Dictionary();
		assertTrue(dictionary.getDictionary(null, true));
		// getWord takes no root, so getNewWord runs first to make this root the one that is read.
		for (int root = 0; root < dictionary.rootWord.length; root++)
		{
			String rootWord = dictionary.getNewWord(root);
			assertTrue(dictionary.validateWord(root, rootWord));
			assertTrue(dictionary.getSolutionCount(root, 3) >= 1);
			int total = 0;
			for (int length = 3; length <= 6; length++)
				for (int i = 1; i <= dictionary.getSolutionCount(root, length); i++, total++)
				{
					String word = dictionary.getWord(length, i);
					assertEquals(word, length, word.length());
					// Each matched letter is removed once, so a root with one E rejects a word
					// that has two.
					String letters = rootWord.toLowerCase();
					for (char c : word.toCharArray())
					{
						assertTrue(word + " from " + rootWord, letters.indexOf(c) >= 0);
						letters = letters.replaceFirst(String.valueOf(c), "");
					}
				}
			assertTrue(rootWord, total >= 10 && total <= 45);
		}
	}

	@Test
	public void onlyTheCurrentRootWordsListsAreValid()
	{
		Dictionary dictionary = new Dictionary();
		dictionary.getDictionary(null, true);
		int most = 0, fewest = 0;
		for (int root = 0; root < dictionary.rootWord.length; root++)
		{
			if (dictionary.getSolutionCount(root, 3) > dictionary.getSolutionCount(most, 3))
				most = root;
			if (dictionary.getSolutionCount(root, 3) < dictionary.getSolutionCount(fewest, 3))
				fewest = root;
		}
		dictionary.getNewWord(most);
		String left = dictionary.getWord(3, dictionary.getSolutionCount(most, 3));
		dictionary.getNewWord(fewest);
		assertFalse(dictionary.validateWord(fewest, left));
	}

	@Test
	public void aMissingDictionaryFailsTheLoad()
	{
		// The full dictionary is not part of the trial build
		assertFalse(new Dictionary().getDictionary(null, false));
	}
}
