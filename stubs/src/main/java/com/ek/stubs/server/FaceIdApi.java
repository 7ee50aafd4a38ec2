// Plain stand-in for the outside ID-verification service the ID photo page calls (CommenApi validationIdentityByAliYun:
// faceidcardb.shumaidata.com/getfaceidb), not the app's backend: it can't compare a face with the national ID record, so
// it checks what it is sent (a name, an ID number of the resident-card form, a photo that decodes as an image) and
// answers in that service's shape (code, msg, data.incorrect 100 = the photo matches the ID, msg).
package com.ek.stubs.server;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class FaceIdApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("getfaceidb", FaceIdApi::check).open();
    }

    private static Object check(Req q) {
        JsonObject out = new JsonObject(), data = new JsonObject();
        String name = q.str("name"), idCard = q.str("idcard"), image = q.str("image");
        if (name == null || idCard == null || image == null) {
            out.addProperty("code", 400);
            out.addProperty("msg", "参数错误");
        } else {
            boolean form = idCard.matches("\\d{17}[\\dXx]");
            boolean photo = form && isImage(image);
            out.addProperty("code", 200);
            out.addProperty("msg", "成功");
            data.addProperty("incorrect", photo ? 100 : form ? 102 : 101);
            data.addProperty("msg", photo ? "一致" : form ? "未检测到人像" : "身份证号码格式不正确");
            out.add("data", data);
        }
        return new Req.Raw("application/json;charset=UTF-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static boolean isImage(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64))) != null;
        } catch (IllegalArgumentException | java.io.IOException e) {
            return false;
        }
    }
}
