package me.valmetor.base.network_coroutine

/**
 *
 * post body 请求
 * @param url <String> url
 * @param body <T> body
 * @return <String> 没有json解析
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend inline fun <reified T : Any> postBodyRequest6(url: String, body: T): String {
    // Being inlined, string() reads the whole body on the caller's dispatcher.
    return KCHttpV2.apiService.postBody(url, body).string()
}
