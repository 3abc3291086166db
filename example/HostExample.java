// Does the host's part: saves two change actions, then asks the person-change service for them by name.
import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.mservice.ServiceFactory;
import kd.hr.hpfs.mservice.api.IHPFSPersonChgService;

public class HostExample {
    public static void main(String[] args) {
        HRBaseServiceHelper helper = new HRBaseServiceHelper("hpfs_chgaction");
        for (String name : new String[] {"transfer", "promotion"}) {
            DynamicObject action = helper.generateEmptyDynamicObject();
            action.put("number", "HPFS-" + name);
            action.put("name", name);
            action.put("billentity", "hdm_transferbill");
            helper.save(action);
        }
        IHPFSPersonChgService service = (IHPFSPersonChgService) ServiceFactory.getService("IHPFSPersonChgService");
        System.out.println("transfer: " + service.getActionByName("hdm_transferbill", "transfer"));
        System.out.println("dismissal: " + service.getActionByName("hdm_transferbill", "dismissal"));
    }
}
