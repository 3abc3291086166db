package kd.sdk.hr.hpfs.common.constants;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Lists the app parameter keys of the salary switches, split into a comp list and a nocomp list.
 * Together the two lists give the four keys of the salary switch map.
 */
public interface HPFSParamsConfigConstants {
	List<String> SALARY_COMP_FIELDS = Lists.newArrayList("salaryonbrd", "salarytransfer");

	List<String> SALARY_NOCOMP_FIELDS = Lists.newArrayList("nosalaryonbrd", "nosalarytransfer");
}
