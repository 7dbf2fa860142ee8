package me.valmetor.base.network_coroutine

/**
 *
 * post body 请求
 * @param url <String> url
 * @param body <T> body
 * @return <String> 没有json解析
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend inline fun <reified T : Any> postBodyRequest2(url: String, body: T): String {
    // Inlined at each call site, so string() reads the body on the caller's dispatcher.
    return KCHttpV2.apiService.postBody(url, body).string()
}
