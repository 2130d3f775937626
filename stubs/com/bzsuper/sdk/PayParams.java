// Stand-in for the BzSDK framework's order.
package com.bzsuper.sdk;

public class PayParams {

	public String orderID, roleId, roleName, serverName, productId, productName, productDesc;
	public int roleLevel, serverId, price, buyNum, ratio;

	public String getOrderID() { return orderID; }
	public String getRoleId() { return roleId; }
	public int getRoleLevel() { return roleLevel; }
	public String getRoleName() { return roleName; }
	public int getServerId() { return serverId; }
	public String getServerName() { return serverName; }
	public int getPrice() { return price; }
	public int getBuyNum() { return buyNum; }
	public String getProductId() { return productId; }
	public String getProductName() { return productName; }
	public String getProductDesc() { return productDesc; }
	public int getRatio() { return ratio; }
}
