package me.valmetor.base.network_coroutine

/***
 * 发post请求
 * @param url 链接
 * @param maps 数据

 */
internal suspend fun postBody10(url:String, maps: Map<*, *>):String{
  // Posts without caching or retry and returns the raw body as a String.
  return  KCHttpV2.apiService.post(url = url, maps = maps).string()
}
