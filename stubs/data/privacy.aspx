<!DOCTYPE html>
<!-- Stand-in for the back-end's privacy policy page, served by stubs/server at privacy.aspx. -->
<html>
<head><meta charset="utf-8"><title>《隐私权政策》</title></head>
<body>
<h3>《隐私权政策》</h3>
<p>我们收集您的手机号、店铺信息和订单信息，仅用于登录、店铺经营和订单处理。</p>
<p>未经您的同意，我们不会向第三方提供您的信息。</p>
</body>
</html>
