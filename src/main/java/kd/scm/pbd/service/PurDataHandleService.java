package kd.scm.pbd.service;

/**
 * 数据清理业务处理服务
 */
public interface PurDataHandleService {

    /** 数据清理业务处理，入参为PurDataHandleArgs的json */
    void doPurDataHandle(String json);

    /** 数据清理业务处理重试，resultId为数据清理结果表id */
    void retryPurDataHandle(Long resultId);

    /** 数据清理业务处理跳过，resultId为数据清理结果表id */
    void skipPurDataHandle(Long resultId);
}
