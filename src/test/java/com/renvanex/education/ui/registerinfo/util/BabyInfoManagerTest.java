/*
 * Checks on a fresh BabyInfoManager that the seeded profile exists but is not valid. It then
 * checks that setDefaultBaby with sex 2 and a birthday makes that profile the default, valid and
 * findable by queryBaby. The table is left with two rows and exactly one current.
 */
package com.renvanex.education.ui.registerinfo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvanex.education.TestServer;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.dao.BabyInfoDao;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BabyInfoManagerTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void savesAndReadsTheDefaultBaby() {
        BabyInfoManager manager = TestServer.freshBabyInfoManager();
        // The database starts with one current, empty profile.
        BabyInfo seeded = manager.getDefaultBaby();
        assertNotNull(seeded);
        assertFalse(seeded.isValid());

        // As RegisterInfoActivity.saveRecord stores a new profile.
        BabyInfo info = new BabyInfo();
        info.setSex(2);
        info.setBirthday("2021-03-04");
        manager.setDefaultBaby(info);

        BabyInfo current = manager.getDefaultBaby();
        assertEquals(2, current.getSex());
        assertEquals("2021-03-04", current.getBirthday());
        assertTrue(current.isValid());
        // queryBaby with the same sex and birthday returns the same row as getDefaultBaby.
        assertEquals(current.getId(), manager.queryBaby(2, "2021-03-04").getId());
        BabyInfoDao dao = DaoManager.getInstance().getDaoSession().getBabyInfoDao();
        // Two rows: the seeded empty profile is kept and the new one is added beside it.
        assertEquals(2, dao.count());
        // Exactly one row is flagged current after the switch.
        assertEquals(1, dao.queryBuilder().where(BabyInfoDao.Properties.current.eq(true)).count());
    }
}
