/*
 * Deletes the listed fid rows from the named table and logs each request in t_pbd_datahandleresult
 * as its JSON, a status and a message. Do inserts that log row, retry reruns the stored JSON and
 * overwrites the row, and skip only sets its status to skip.
 */
package kd.scm.pbd.service;

import java.util.Collections;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.db.DB;
import kd.scm.common.helper.datahandle.PurDataHandleArgs;

/**
 * 数据清理业务处理服务实现，每次清理记入数据清理结果表
 */
public class PurDataHandleServiceImpl implements PurDataHandleService {

    @Override
    public void doPurDataHandle(String json) {
        String[] result = handle(json);
        DB.execute("insert into t_pbd_datahandleresult (fargs, fstatus, fmessage) values (?, ?, ?)", json, result[0], result[1]);
    }

    @Override
    public void retryPurDataHandle(Long resultId) {
        // The retry reads back the logged JSON, so it repeats the first run's table and ids.
        String[] result = handle((String) DB.query("select fargs from t_pbd_datahandleresult where fid = ?", resultId).get(0)[0]);
        DB.execute("update t_pbd_datahandleresult set fstatus = ?, fmessage = ? where fid = ?", result[0], result[1], resultId);
    }

    @Override
    public void skipPurDataHandle(Long resultId) {
        DB.execute("update t_pbd_datahandleresult set fstatus = 'skip' where fid = ?", resultId);
    }

    private String[] handle(String json) {
        try {
            PurDataHandleArgs args = SerializationUtils.fromJsonString(json, PurDataHandleArgs.class);
            // One placeholder per id: ids [1, 3] give "?,?", making "delete from t_a where fid in
            // (?,?)".
            String marks = String.join(",", Collections.nCopies(args.ids.size(), "?"));
            DB.execute("delete from " + args.entityNumber + " where fid in (" + marks + ")", args.ids.toArray());
            return new String[]{"success", null};
        } catch (RuntimeException e) {
            // Failures become status fail with their message, so the caller's log write still
            // runs.
            return new String[]{"fail", e.getMessage()};
        }
    }
}
