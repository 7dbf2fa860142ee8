package me.valmetor.base.network_coroutine

/**
 *
 * post body 请求
 * @param url <String> url
 * @param body <T> body
 * @return <String> 没有json解析
 */
suspend inline fun <reified T : Any> postBodyRequest9(url: String, body: T): String {
    // Inlined at the call site, so the body is read on the caller's dispatcher.
    return KCHttpV2.apiService.postBody(url, body).string()
}
