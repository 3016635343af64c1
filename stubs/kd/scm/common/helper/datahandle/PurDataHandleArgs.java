// Stand-in for the common purchasing library's cleanup arguments: the table and the fid values of its rows to remove.
package kd.scm.common.helper.datahandle;

import java.util.List;

public class PurDataHandleArgs {
    public String entityNumber;
    public List<Long> ids;
}
