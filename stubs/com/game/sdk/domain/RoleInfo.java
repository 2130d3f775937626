// Stand-in for the channel SDK's role.
package com.game.sdk.domain;

public class RoleInfo {

	public String rolelevel_ctime, rolelevel_mtime, party_name, role_id, role_name, server_id, server_name;
	public int role_balence, role_level, role_vip, role_type;

	public void setRolelevel_ctime(String value) { rolelevel_ctime = value; }
	public void setRolelevel_mtime(String value) { rolelevel_mtime = value; }
	public void setParty_name(String value) { party_name = value; }
	public void setRole_balence(int value) { role_balence = value; }
	public void setRole_id(String value) { role_id = value; }
	public void setRole_level(int value) { role_level = value; }
	public void setRole_name(String value) { role_name = value; }
	public void setRole_vip(int value) { role_vip = value; }
	public void setServer_id(String value) { server_id = value; }
	public void setServer_name(String value) { server_name = value; }
	public void setRole_type(int value) { role_type = value; }
}
