/*
 * Plain JUnit checks of com.evrorel.util that need no Android runtime. They cover the HouseStyle
 * and TenderStatus label maps, UserRole parsing and action lists, StringSimilarityUtility's
 * nearest match and TimeUtil's elapsed-time text. Each test reads static members directly, so
 * nothing is set up or shared.
 */
package com.evrorel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import com.evrorel.util.enumcommon.entity.HouseStyle;
import com.evrorel.util.enumcommon.entity.UserRole;
import com.evrorel.util.enumcommon.entity.status.TenderStatus;
import com.evrorel.util.enumcommon.logic.ActionRole;
import com.evrorel.util.staticcommon.StringSimilarityUtility;
import com.evrorel.util.staticcommon.TimeUtil;

/** Job J19: the plain-Java library com.evrorel.util. */
public class UtilLibraryTest {

	@Test
	public void styleCodesMapToTheLabelsTheAppShows() {
		// The cast makes the key a Byte; an int 15 would box to Integer and find nothing.
		assertEquals("现代简约", HouseStyle.getValues().get((byte) 15));
		assertEquals("中式", HouseStyle.getValues().get(HouseStyle.CHINESE.getValue()));
		// The test relies on the filter map's iteration order to reach the all-styles entry as its
		// first value.
		assertEquals("所有风格", HouseStyle.getFilterValues().values().iterator().next());
		assertEquals("东南亚", HouseStyle.getCalculatorValues().get((byte) 12));
		// Code 9 is absent from the calculator map, so get gives null.
		assertNull(HouseStyle.getCalculatorValues().get((byte) 9));
	}

	@Test
	public void rejectedTendersAreLabelledAndDeletedOnesAreNot() {
		assertEquals("审批拒绝", TenderStatus.getValues().get(TenderStatus.REJECT.getValue()));
		// DELETE has a value but no label, so its lookup gives null.
		assertNull(TenderStatus.getValues().get(TenderStatus.DELETE.getValue()));
	}

	@Test
	public void rolesParseAndCarryTheirActions() {
		// parse takes an Integer; null and an unmatched 0x04 both give UNDEFINED rather than
		// throwing.
		assertEquals(UserRole.SUPER_ADMIN, UserRole.parse(383));
		assertEquals(UserRole.UNDEFINED, UserRole.parse(null));
		assertEquals(UserRole.UNDEFINED, UserRole.parse(0x04));
		assertTrue(UserRole.PHOTO_APPROVE_ADMIN.containsIn((byte) 0x7f));
		assertFalse(UserRole.SUPER_ADMIN.containsIn((byte) 0x7e));
		// containsIn takes a nullable byte mask, and null gives false.
		assertFalse(UserRole.USER.containsIn(null));
		assertEquals(Arrays.asList(ActionRole.ADDIDEABOOK, ActionRole.ADDPRODUCTPROJECT),
				UserRole.getRolesAction(UserRole.COMPANY));
		assertTrue(UserRole.getRolesAction(UserRole.FOREMAN).contains(ActionRole.ADDCASEPROJECT));
		// UNDEFINED has no action list at all: null rather than an empty list.
		assertNull(UserRole.getRolesAction(UserRole.UNDEFINED));
	}

	@Test
	public void similarityPicksTheClosestCandidateOrNone() {
		// The lower-case, misspelt modem still picks Modern; with nothing close, as abc to xyz,
		// the result is null.
		assertEquals("Modern", StringSimilarityUtility.similarity(Arrays.asList("Rural", "Modern", "Asia"), "modem"));
		assertNull(StringSimilarityUtility.similarity(Arrays.asList("abc"), "xyz"));
	}

	@Test
	public void diffTimeNamesTheLargestElapsedUnit() {
		long now = System.currentTimeMillis();
		// Years are counted here as 366 days, and the extra 5 seconds on the day and minute cases
		// keep them clear of the unit boundary.
		assertEquals("2年前", TimeUtil.getDiffTime(new Date(now - 2L * 366 * 86400 * 1000)));
		assertEquals("3天前", TimeUtil.getDiffTime(new Date(now - 3L * 86400 * 1000 - 5000)));
		assertEquals("5分钟前", TimeUtil.getDiffTime(new Date(now - 5L * 60 * 1000 - 5000)));
		// A date a minute in the future still reads as 1 second ago.
		assertEquals("1秒前", TimeUtil.getDiffTime(new Date(now + 60000)));
		assertNull(TimeUtil.getDiffTime(null));
	}
}
