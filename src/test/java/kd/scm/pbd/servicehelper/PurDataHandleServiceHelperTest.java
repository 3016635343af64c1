/*
 * Checks the helper end to end on the shared database: a plain deletion, and a cleanup that first
 * fails for a missing table, then succeeds on retry and is skipped. It also checks the error for
 * an unknown service name.
 */
package kd.scm.pbd.servicehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.db.DB;
import kd.scm.common.helper.datahandle.PurDataHandleArgs;

public class PurDataHandleServiceHelperTest {

    @Test
    public void unregisteredServiceThrows() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> ServiceFactory.getService("NoSuch"));
        assertEquals("NoSuch对应的服务实现未找到", e.getMessage());
    }

    @Test
    public void cleanupDeletesGivenRowsAndRecordsSuccess() {
        DB.execute("create table t_a (fid bigint); insert into t_a values (1), (2), (3)");
        PurDataHandleServiceHelper.doPurDataHandle(args("t_a", 1L, 3L));
        // Deleting 1 and 3 from 1, 2, 3 leaves only 2.
        assertEquals(2L, DB.query("select fid from t_a").get(0)[0]);
        assertEquals("success", lastResult()[1]);
    }

    @Test
    public void failedCleanupIsRetriedThenSkipped() {
        // t_b doesn't exist yet, so the delete fails and is logged as fail instead of throwing.
        PurDataHandleServiceHelper.doPurDataHandle(args("t_b", 5L));
        assertEquals("fail", lastResult()[1]);
        Long resultId = (Long) lastResult()[0];
        // Creating the table only now means the retry, not the first run, succeeds; only fid 6
        // should survive it.
        DB.execute("create table t_b (fid bigint); insert into t_b values (5), (6)");
        PurDataHandleServiceHelper.retryPurDataHandle(resultId);
        assertEquals(1, DB.query("select fid from t_b").size());
        assertEquals("success", lastResult()[1]);
        PurDataHandleServiceHelper.skipPurDataHandle(resultId);
        assertEquals("skip", lastResult()[1]);
    }

    private static PurDataHandleArgs args(String entityNumber, Long... ids) {
        PurDataHandleArgs args = new PurDataHandleArgs();
        args.entityNumber = entityNumber;
        args.ids = Arrays.asList(ids);
        return args;
    }

    private static Object[] lastResult() {
        // The newest log row is taken as the one with the highest fid, so this assumes fid grows
        // with each insert.
        return DB.query("select fid, fstatus from t_pbd_datahandleresult order by fid desc").get(0);
    }
}
