// Stand-in for Baidu map's BaiduMapOptions: the defaults the app asks for.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
}
