/*
 * Resolves service instances from a fixed table that maps a lookup name to an implementation class
 * name. The static initializer fills the table once, and both getService overloads read it. The
 * typed overload uses the class's simple name as the key, and the instance comes from
 * TypesContainer by class name.
 */
package kd.scm.pbd.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.resource.ResManager;


public class ServiceFactory {
    /**
     * Keys are lookup names and values are fully qualified implementation class names; only the
     * static initializer writes to it.
     */
    private static Map<String, String> serviceMap;

    public static <T> T getService(Class<T> clazz) {
        // Only the simple name is used, so PurDataHandleService.class looks up the key
        // "PurDataHandleService". The cast is unchecked, so a mapping to an unrelated class
        // surfaces as a ClassCastException where the caller assigns the result.
        return (T) getService(clazz.getSimpleName());
    }

    public static Object getService(String name) {
        String className = serviceMap.get(name);
        // An unregistered name, including null because HashMap allows a null-key lookup, ends in a
        // RuntimeException whose localized message contains the requested name.
        if (className == null) {
            throw new RuntimeException(String.format(ResManager.loadKDString("%s对应的服务实现未找到", "ServiceFactory_0", "scm-pbd-servicehelper"), name));
        } else {
            return TypesContainer.getOrRegisterSingletonInstance(className);
        }
    }

    static {
        serviceMap = new HashMap<>();
        // A new service is registered by adding a key equal to the simple name callers pass;
        // putting an existing key again replaces the earlier class.
        serviceMap.put("GoodsService", "kd.scm.pbd.service.GoodsServoceImpl");
        serviceMap.put("IAddressService", "kd.scm.pbd.service.AddressServiceImp");
        serviceMap.put("IEmalStatusService", "kd.scm.pbd.service.EmalStatusServiceImp");
        serviceMap.put("IInvoiceTypeService", "kd.scm.pbd.service.InvoiceTypeServiceImp");
        serviceMap.put("IPayTypeService", "kd.scm.pbd.service.PayTypeServiceImp");
        serviceMap.put("PurDataHandleService", "kd.scm.pbd.service.PurDataHandleServiceImpl");
        serviceMap.put("IScConsistencyDataVerifyService", "kd.scm.pbd.service.ScConsistencyDataVerifyService");
        serviceMap.put("IBasedataControlService", "kd.scm.pbd.service.bdcontrol.BasedataControlService");
        serviceMap.put("PbdUpdateparamconfigPlugin", "kd.scm.pbd.opplugin.PbdUpdateparamconfigPlugin");
        serviceMap.put("IBusinessRulesService","kd.scm.pbd.service.credit.BusinessRulesServiceImpl");
        serviceMap.put("IPbdLogisticsSupplierInfoService", "kd.scm.pbd.service.PbdLogSupplierInfoService");
        serviceMap.put("ITycCallBackApiService", "kd.scm.pbd.service.credit.TycCallBackApiServiceImpl");
        serviceMap.put("PbdEsSearchService","kd.scm.pbd.service.PbdEsSearchServiceImpl");
        serviceMap.put("SrmOrgBizChecker","kd.scm.pbd.service.checker.SrmOrgBizCheckerImpl");
        serviceMap.put("PbdBidAppDisableService","kd.scm.pbd.service.PbdBidAppDisableService");
        serviceMap.put("pbdupdatemultijointchannelplugin","kd.scm.pbd.opplugin.multijoint.PbdUpdateMultiJointChannelPlugin");
        serviceMap.put("IPbdBusinessTrackingService","kd.scm.pbd.service.billrelation.PbdBusinessTrackingService");
        //参数升级服务
        serviceMap.put("PbdSwParamUpgradeService","kd.scm.pbd.service.PbdSwParamUpgradeService");
        //商城商品升级服务
        serviceMap.put("PbdMallGoodsUpgradeService","kd.scm.pbd.service.PbdMallGoodsUpgradeService");
        serviceMap.put("IQiXinBaoCallBackApiService","kd.scm.pbd.service.credit.QiXinBaoCallBackApiServiceImpl");
        //灰度发布升级服务
        serviceMap.put("PbdGrayConfigUpgradeService","kd.scm.pbd.service.PbdGrayConfigUpgradeService");
    }
}
