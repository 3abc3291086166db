// Does the host's part: saves two change actions and asks the person-change service for them by name.
import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.mservice.ServiceFactory;
import kd.hr.hpfs.mservice.api.IHPFSPersonChgService;

public class HostExample {
	public static void main(String[] args) {
		for (String name : new String[] {"transfer", "promotion"}) {
			DynamicObject action = new DynamicObject();
			action.put("name", name);
			action.put("billentity", "hdm_transferbill");
			new HRBaseServiceHelper("hpfs_chgaction").save(action);
		}
		IHPFSPersonChgService service = (IHPFSPersonChgService) ServiceFactory.getService("IHPFSPersonChgService");
		System.out.println(service.getActionByName("hdm_transferbill", "transfer"));
		System.out.println(service.getActionByName("hdm_transferbill", "dismissal"));
	}
}
