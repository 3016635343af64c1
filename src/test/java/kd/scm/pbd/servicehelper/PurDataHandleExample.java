/*
 * Builds a three-row t_goods table and asks PurDataHandleServiceHelper to clean fids 1 and 2. It
 * then prints t_goods and the cleanup log, so the deletion and its logged status can be compared.
 */
package kd.scm.pbd.servicehelper;

import java.util.Arrays;

import kd.bos.db.DB;
import kd.scm.common.helper.datahandle.PurDataHandleArgs;

/**
 * 数据清理示例：调用方清理一张小表中的两行
 */
public class PurDataHandleExample {

    public static void main(String[] argv) {
        DB.execute("create table t_goods (fid bigint, fname varchar); insert into t_goods values (1, 'pen'), (2, 'ink'), (3, 'cup')");
        PurDataHandleArgs args = new PurDataHandleArgs();
        args.entityNumber = "t_goods";
        args.ids = Arrays.asList(1L, 2L);
        PurDataHandleServiceHelper.doPurDataHandle(args);
        for (String table : new String[]{"t_goods", "t_pbd_datahandleresult"}) {
            DB.query("select * from " + table).forEach(row -> System.out.println(table + ": " + Arrays.toString(row)));
        }
    }
}
