// Stand-in for the BzSDK framework's role data.
package com.bzsuper.sdk;

public class UserExtraData {

	public String roleID, roleName, roleLevel, serverName;
	public int serverID, dataType;
	public long roleCreateTime, roleLevelUpTime;

	public long getRoleCreateTime() { return roleCreateTime; }
	public long getRoleLevelUpTime() { return roleLevelUpTime; }
	public String getRoleID() { return roleID; }
	public String getRoleLevel() { return roleLevel; }
	public String getRoleName() { return roleName; }
	public int getServerID() { return serverID; }
	public String getServerName() { return serverName; }
	public int getDataType() { return dataType; }
}
