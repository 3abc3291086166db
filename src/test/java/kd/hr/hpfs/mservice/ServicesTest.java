/*
 * Exercises the services obtained from ServiceFactory against stored rows. Each test saves rows
 * with small helpers, calls a service, and checks the returned data or the rows the service wrote.
 * Results maps are read through data and rows, which pull out the "data" entry. Most tests use
 * their own person, employee or bill ids so rows from one test do not match another test's
 * filters.
 */
package kd.hr.hpfs.mservice;

import static org.junit.Assert.*;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.application.service.cert.ILicenseCertApplicationService;
import kd.hr.hpfs.business.infrastructure.client.license.LicenseRepository;
import kd.hr.hpfs.mservice.api.*;
import org.junit.Test;

public class ServicesTest {
	/**
	 * Cast to the implementation class because the tests also call methods IHPFSPersonChgService
	 * does not declare, such as getChgInfoDetailByRecordId and getActionResByBill.
	 */
	private final HPFSPersonChgService chg = (HPFSPersonChgService) ServiceFactory.getService("IHPFSPersonChgService");
	private final IHPFSNewChgService newChg = service(IHPFSNewChgService.class);

	/**
	 * Takes alternating keys and values: map("person", 11L, "billid", 1L) sets two entries. An odd
	 * argument count throws at kv[i + 1].
	 */
	private static DynamicObject map(Object... kv) {
		DynamicObject map = new DynamicObject();
		for (int i = 0; i < kv.length; i += 2) {
			map.put((String) kv[i], kv[i + 1]);
		}
		return map;
	}

	/**
	 * Returns the id filled in by save, which later saves use to link detail rows to their record.
	 */
	private static Long save(String entity, Object... kv) {
		DynamicObject row = map(kv);
		new HRBaseServiceHelper(entity).save(row);
		return (Long) row.get("id");
	}

	private static DynamicObject[] query(String entity, String field, Object value) {
		return new HRBaseServiceHelper(entity).query(new QFilter(field, "=", value));
	}

	/**
	 * Looks the service up by the interface's simple name, so ServiceFactory must use that name as
	 * its key. A mismatched implementation fails at the cast.
	 */
	private static <T> T service(Class<T> api) {
		return api.cast(ServiceFactory.getService(api.getSimpleName()));
	}

	private static Object data(Map<String, Object> result) {
		return result.get("data");
	}

	private static DynamicObject[] rows(Map<String, Object> result) {
		return (DynamicObject[]) result.get("data");
	}

	@Test(expected = KDBizException.class)
	public void factoryRefusesUnknownName() {
		ServiceFactory.getService("IHPFSUnknownService");
	}

	@Test
	public void crossValidateSkipsTheBillItself() {
		// Two processing records of person 11. Checking bill 1 skips its own record, so bill 2 is
		// the only conflict and the single check fails. In the batch, bill 3 of person 12 has no
		// records and passes.
		save("hpfs_chgrecord", "person", 11L, "billid", 1L, "status", "processing");
		save("hpfs_chgrecord", "person", 11L, "billid", 2L, "status", "processing");
		DynamicObject bill = map("person", 11L, "billid", 1L);
		assertEquals(2L, rows(chg.getCrossValidateBills(bill))[0].get("billid"));
		assertEquals(false, data(chg.crossValidate(bill)));
		assertEquals(ImmutableMap.of(1L, false, 3L, true), data(chg.crossValidateBatch(Arrays.asList(bill, map("person", 12L, "billid", 3L)))));
	}

	@Test
	public void recordLookups() {
		// One successful record with one detail row. The detail lookup must attach exactly that
		// detail, while id -1 must fail. The equality query must find the record, and the bill
		// must count as successful.
		Long id = save("hpfs_chgrecord", "person", 21L, "billid", 21L, "status", "success");
		save("hpfs_chgrecorddetail", "record", id);
		assertEquals(1, ((Object[]) ((Map) data(chg.getChgInfoDetailByRecordId(id))).get("details")).length);
		assertEquals(false, chg.getChgInfoByRecordId(-1L).get("success"));
		assertEquals(id, rows(chg.getChgRecord(map("person", 21L, "status", "success")))[0].get("id"));
		assertEquals(true, data(chg.isSuccessBill(map("billid", 21L))));
	}

	@Test
	public void rulesAndApisByAction() {
		// Action 31 has two rules, only one of them flagged newchg. The plain lookup groups both
		// and the new-change lookup only the flagged one. The API row comes back inside a
		// one-entry map keyed by 31.
		save("hpfs_chgrule", "chgaction", 31L, "newchg", true);
		save("hpfs_chgrule", "chgaction", 31L, "newchg", false);
		save("hpfs_chgactionapi", "chgaction", 31L, "number", "api");
		List<Long> ids = Arrays.asList(31L);
		assertEquals(2, ((Map<Long, List>) data(chg.getChgRuleByActionIds(ids))).get(31L).size());
		assertEquals(1, ((Map<Long, List>) data(newChg.getNewChgRuleByActionIds(ids))).get(31L).size());
		assertEquals("api", newChg.queryMappedApi(ImmutableSet.of(31L)).get(0).get(31L).get("number"));
	}

	@Test
	public void actionLookups() {
		// Both actions belong to bill b4. A1 is newchg with labor type 4 and status 5, and A2 has
		// source ext e4, so each filtered lookup picks exactly one of them.
		save("hpfs_chgaction", "number", "A1", "name", "hire", "billentity", "b4", "newchg", true, "laborreltype", 4L, "laborrelstatus", 5L);
		save("hpfs_chgaction", "number", "A2", "name", "move", "billentity", "b4", "sourceext", "e4");
		assertEquals(2, rows(chg.getActionResByBill("b4")).length);
		assertEquals("A1", rows(chg.getActionResByBillNew("b4"))[0].get("number"));
		assertEquals("A2", rows(chg.getActionResByBillSourceExt("e4"))[0].get("number"));
		assertEquals("A2", ((Map) data(chg.getActionByName("b4", "move"))).get("number"));
		assertEquals(false, chg.getActionByName("b4", "quit").get("success"));
		// Both number and name are given, so A2 is expected even though the name "hire" belongs to
		// A1.
		assertEquals("A2", rows(chg.getChgActionByNumberOrName(map("number", "A2", "name", "hire")))[0].get("number"));
		assertEquals("A1", rows(chg.getChgActionByNumberOrName(map("name", "hire")))[0].get("number"));
		assertEquals("A1", rows(newChg.queryOnbrdChangeOperateByLabTypeAndLabStatus(4L, 5L))[0].get("number"));
	}

	@Test
	public void personalChangeOfNewestRecord() {
		// The inner save runs first, and its record id goes into the detail. The two records of
		// person 51 set job to 1 and then 2, and the newest value 2 is expected. Person 52 has no
		// record and must fail.
		save("hpfs_chgrecorddetail", "record", save("hpfs_chgrecord", "person", 51L, "chgaction", 5L), "field", "job", "newvalue", 1L);
		save("hpfs_chgrecorddetail", "record", save("hpfs_chgrecord", "person", 51L, "chgaction", 5L), "field", "job", "newvalue", 2L);
		assertEquals(ImmutableMap.of("job", 2L), data(chg.getActionPersonalChange(map("person", 51L, "chgaction", 5L))));
		assertEquals(false, chg.getActionPersonalChange(map("person", 52L, "chgaction", 5L)).get("success"));
	}

	@Test
	public void flowOutCountsEachPersonOnce() {
		// Person 61 left org 6 twice, to orgs 7 and 8, and must be counted once.
		save("hpfs_chgrecord", "person", 61L, "status", "success", "oldorg", 6L, "neworg", 7L);
		save("hpfs_chgrecord", "person", 61L, "status", "success", "oldorg", 6L, "neworg", 8L);
		assertEquals(1L, data(chg.getFlowOutPersonCount(map("org", 6L))));
	}

	@Test
	public void oldNumberAndHcfInfo() {
		save("hpfs_replacenumber", "number", "N2", "oldnumber", "N1");
		assertEquals("N1", data(chg.getOldNumber("N2")));
		assertEquals(false, chg.getOldNumber("N3").get("success"));
		// Each employee has one row, found under its group name.
		save("hpfs_hcfinfo", "employee", 71L, "group", "edu");
		save("hpfs_hcfinfo", "employee", 72L, "group", "work");
		assertEquals(71L, chg.getHCFInfoForReOnboard(71L).get("edu").get("employee"));
		assertEquals(72L, chg.getHCFInfoForReOnboardByRequestMap(map("employee", 72L)).get("work").get("employee"));
		assertEquals(2, rows(chg.listHCFInfoForReOnboard(map("employees", Arrays.asList(71L, 72L)))).length);
	}

	@Test
	public void fileMapReplacesRowsOfItsSources() {
		IHPFSFileMapManagerService fileMap = service(IHPFSFileMapManagerService.class);
		DynamicObject a = map("sourceEntry", "A", "targetEntity", "T"), b = map("sourceEntry", "B", "targetEntity", "T");
		// A is passed twice and B once in the first call. The second call names only source A of
		// scene s, after which the scene must hold 2 rows.
		fileMap.updateFileMapManager(map("extMetaNum", "A", "l4Number", "B", "scene", "s", "fileMapList", Arrays.asList(a, a, b)));
		fileMap.updateFileMapManager(map("extMetaNum", "A", "scene", "s", "fileMapList", Arrays.asList(a)));
		assertEquals(2, query("hpfs_filemap", "scene", "s").length);
		// The "isHcf" call must store its 2 rows under source entity H.
		fileMap.updateFileMapManager(map("isHcf", "1", "entityNumber", "H", "fileMapList", Arrays.asList(a, b)));
		assertEquals(2, query("hpfs_filemap", "sourceentity", "H").length);
		try {
			// A non-string "extMetaNum" must throw KDBizException.
			fileMap.updateFileMapManager(map("extMetaNum", 1L));
			fail();
		} catch (KDBizException expected) {
		}
	}

	@Test
	public void jobPostChgReplacesCurrentRelation() {
		IHPFSJobPostChgService jobPost = service(IHPFSJobPostChgService.class);
		assertEquals("position", jobPost.buildFieldMapping().get("newposition"));
		// After two calls for employee 81, only the relation from the second call, position 2, may
		// remain current.
		jobPost.handleEmpJobRel(map("employee", 81L, "newposition", 1L));
		jobPost.handleEmpJobRel(map("employee", 81L, "newposition", 2L));
		assertEquals(2L, query("hpfs_empjobrel", "iscurrent", true)[0].get("position"));
		assertEquals("employee is empty", jobPost.handleEmpJobRel(map()).get("message"));
	}

	@Test
	public void personFlowSavesRow() {
		IHPFSPersonFlowService flow = service(IHPFSPersonFlowService.class);
		// The id comes back as text and is parsed to find the saved row. The empty-map case is
		// checked through Tuple's string form.
		String id = flow.generatePersonFlow(map("person", 91L)).getItem2();
		assertEquals(91L, query("hpfs_personflow", "id", Long.valueOf(id))[0].get("person"));
		assertEquals("(false, person is empty)", flow.generatePersonFlow(map()).toString());
	}

	@Test
	public void salarySwitchesFromAppParams() {
		// One switch is stored as the text "true" and another as boolean true. The expected map
		// has all four salary keys: the text value reads as false, the boolean as true, and absent
		// keys as false.
		save("bos_appparam", "appid", "hpfs", "org", 1L, "key", "salarytransfer", "value", "true");
		save("bos_appparam", "appid", "hpfs", "org", 1L, "key", "nosalaryonbrd", "value", true);
		assertEquals(ImmutableMap.of("salaryonbrd", true, "salarytransfer", false, "nosalaryonbrd", true, "nosalarytransfer", false),
				service(IHPFSAppConfigService.class).querySalaryMaintainParams(1L));
	}

	@Test
	public void licenseSignStopsAtTheCheck() {
		IHPFSLicenseService license = service(IHPFSLicenseService.class);
		// updateLicenseSign reports under "msg", not "message", and each group id must give its
		// own message.
		assertEquals("groupId error", license.updateLicenseSign("518").get("msg"));
		assertEquals("check infotype is FORBIDDEN", license.updateLicenseSign("517").get("msg"));
	}

	@Test
	public void licenseDetailsPagedAndSigned() {
		// Three detail rows in one group, for employees 1 to 3, so ids 1 to 3 are assumed.
		for (long employee = 1; employee <= 3; employee++) {
			save("hpfs_licensedetail", "group", "517", "employee", employee);
		}
		// minId 1 with top 1 gives one row. minId 2 with top 2 leaves only id 3, so the length is
		// still 1.
		DynamicObject[] page = LicenseRepository.queryLicenseDetail(1L, 1);
		assertEquals(1, page.length);
		assertEquals(1, LicenseRepository.queryLicenseDetail(2L, 2).length);
		// The page holds the row with id 2, and its stored sign must equal the fixed hex digest.
		ILicenseCertApplicationService.getInstance().refreshLicenseDetailSign(page);
		assertEquals("1b1552f1cb0c2a8a80e38b7b74d7449e4c9bed2d16dfb2c4fe5d1c53e9691062", query("hpfs_licensedetail", "id", 2L)[0].get("sign"));
	}
}
