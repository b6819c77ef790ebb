<!DOCTYPE html>
<!-- Stand-in for the back-end's user service agreement page, served by stubs/server at support.aspx. -->
<html>
<head><meta charset="utf-8"><title>《用户服务协议》</title></head>
<body>
<h3>《用户服务协议》</h3>
<p>商户应如实填写店铺和商品信息，按约定为用户提供服务并处理退款。</p>
<p>商户须妥善保管账号和密码，账号下的操作由商户负责。</p>
</body>
</html>
