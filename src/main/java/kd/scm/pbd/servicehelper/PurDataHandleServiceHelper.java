/*
 * Static entry points for data-cleanup processing: each method looks up the PurDataHandleService
 * implementation through ServiceFactory and forwards the call, so callers never obtain the service
 * themselves.
 */
package kd.scm.pbd.servicehelper;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.scm.common.helper.datahandle.PurDataHandleArgs;
import kd.scm.pbd.service.PurDataHandleService;

/**
 * 数据清理业务处理帮助类
 */
public class PurDataHandleServiceHelper {

    /**
     * 数据清理业务处理主方法
     *
     * @param args 入参
     */
    public static void doPurDataHandle(PurDataHandleArgs args){
        // The service takes a JSON string rather than the args object, so args is serialized here
        // first.
        String json = SerializationUtils.toJsonString(args);
        PurDataHandleService service = ServiceFactory.getService(PurDataHandleService.class);
        service.doPurDataHandle(json);
    }

    /**
     * 数据清理业务处理重试
     *
     * @param resultId 数据清理结果表id
     */
    public static void retryPurDataHandle(Long resultId){
        // resultId is forwarded unchanged, with no null check at this level.
        PurDataHandleService service = ServiceFactory.getService(PurDataHandleService.class);
        service.retryPurDataHandle(resultId);
    }

    /**
     * 数据清理业务处理跳过
     *
     * @param resultId 数据清理结果表id
     */
    public static void skipPurDataHandle(Long resultId){
        PurDataHandleService service = ServiceFactory.getService(PurDataHandleService.class);
        service.skipPurDataHandle(resultId);
    }

}
