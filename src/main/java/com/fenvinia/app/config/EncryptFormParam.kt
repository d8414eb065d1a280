package com.fenvinia.app.config

import rxhttp.wrapper.param.FormParam

/**
 * postEncryptForm 的请求参数，表单按原样提交
 */
class EncryptFormParam(url: String) : FormParam(url)
