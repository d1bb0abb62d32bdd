/*
 * Picks, from a collection of candidate strings, the one with the smallest case-insensitive
 * Levenshtein edit distance to a target, computed with a single rolling row of costs.
 */
package com.evrorel.util.staticcommon;

import java.util.Collection;

/**
 * 观察对比两个字符串的相似度
 *
 */
public class StringSimilarityUtility {

	private static int difference(String source, String target) {
		String sourceTmp = source.toLowerCase();
		String targetTmp = target.toLowerCase();
		int sourceLength = sourceTmp.length();
		int targetLength = targetTmp.length();

		int[] cost = new int[targetLength + 1];
		for (int i = 0; i < cost.length; i++) {
			cost[i] = i;
		}
		for (int i = 1; i <= sourceLength; i++) {
			cost[0] = i;
			int nw = i - 1;
			for (int j = 1; j <= targetLength; j++) {
				// Takes the cheaper of an insertion or deletion (neighbour cost plus one) or the
				// diagonal nw, which is free when characters match; "kitten" against "sitting"
				// ends at 3.
				int cj = Math.min(1 + Math.min(cost[j], cost[j - 1]),
						targetTmp.charAt(j - 1) == sourceTmp.charAt(i - 1) ? nw: nw + 1);
				nw = cost[j];
				cost[j] = cj;
			}
		}
		return cost[targetLength];
	}

	/***
	 * 返回此时候选中与目标值最为相似的值，如果最相似的和最长的一样长，则返回null
	 * @param aCandidates
	 * @param aTarget
	 * @return 如果相似度太低则返回null
	 */
	public static String similarity(Collection<String> aCandidates, String aTarget) {
		int tminimum = Integer.MAX_VALUE;
		String aFinallyString = null;

		for (String aCandidate : aCandidates) {
			int differ = difference(aCandidate, aTarget);
			if (differ < tminimum) {
				tminimum = differ;
				aFinallyString = aCandidate;
			}
		}

		// A best distance equal to the longer length is no better than rewriting everything (for
		// example, "abc" against "xyz" gives 3), so the match is discarded; an empty collection
		// also yields null.
		if (aFinallyString != null && tminimum == Math.max(aTarget.length(), aFinallyString.length())) {
			aFinallyString = null;
		}

		return aFinallyString;
	}

}
