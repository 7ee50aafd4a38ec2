// Stand-in for the app's backend: a notice read as PDF or H5 page (approval/issueNotice/appInfo; the files are made
// from the notice's text), the signature image upload (approval/leaveStu/uploadFile, served back by FileApi) and the
// further-study signature (education/api/task/saveUserSign).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NoticeApi implements Router.Area {
    private static final Crud NOTICES = Crud.of("notices");

    @Override
    public void register(Router r) {
        r.post("approval/issueNotice/appInfo", NoticeApi::detail);
        r.get("notice/{id}/{file}", NoticeApi::file).open();
        r.post("approval/leaveStu/uploadFile", q -> {
            Req.Part f = q.files.get("file");
            if (f == null) throw new Router.ApiError(1400, "请选择文件");
            q.message = "上传成功";
            return q.keep(f);
        });
        r.post("education/api/task/saveUserSign", q -> {
            if (q.str("sign") == null) throw new Router.ApiError(1400, "请先签名");
            JsonObject row = new JsonObject();
            row.addProperty("id", q.userId());
            row.addProperty("sign", q.str("sign"));
            row.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            q.table("userSigns").save(row);
            q.message = "签名已保存";
            return q.str("sign");
        });
    }

    /**
     * NoticeBean: the notice with popular = how many people have read it (the caller now counts), attachmentUrl its
     * PDF, androidUrl its H5 page and issueFileList its other files.
     */
    private static Object detail(Req q) {
        JsonObject n = NOTICES.one(q), o = n.deepCopy();
        JsonArray readers = n.getAsJsonArray("readers");
        if (!readers.contains(new JsonPrimitive(q.userId()))) readers.add(q.userId());
        String base = q.server.baseUrl() + "notice/" + Store.str(n, "id") + "/";
        o.remove("readers");
        o.remove("files");
        o.addProperty("popular", readers.size());
        o.addProperty("attachmentUrl", base + "0.pdf");
        o.addProperty("androidUrl", base + "index.html");
        JsonArray files = new JsonArray();
        for (int i = 0; i < n.getAsJsonArray("files").size(); i++) {
            JsonObject f = n.getAsJsonArray("files").get(i).getAsJsonObject().deepCopy();
            f.addProperty("fileFormat", "pdf");
            f.addProperty("fileUrl", base + (i + 1) + ".pdf");
            files.add(f);
        }
        o.add("issueFileList", files);
        return o;
    }

    /** index.html: the notice as a page; N.pdf: the notice (0) or its Nth file as a one-page PDF. */
    private static Object file(Req q) {
        JsonObject n = q.table("notices").get(q.str("id"));
        String file = q.str("file");
        if (n == null || !file.matches("\\d+\\.pdf|index\\.html")) throw new Router.ApiError(1404, "文件不存在");
        String theme = Store.str(n, "theme"), by = Store.str(n, "createrName") + " " + Store.str(n, "createTime");
        if (file.endsWith(".html"))
            return new Req.Raw("text/html;charset=UTF-8", ("<html><body><h3>" + theme + "</h3><p>" + by + "</p><p>"
                    + Store.str(n, "content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        int i = Integer.parseInt(file.substring(0, file.indexOf('.')));
        JsonArray files = n.getAsJsonArray("files");
        if (i > files.size()) throw new Router.ApiError(1404, "文件不存在");
        List<String> lines = new ArrayList<>(List.of(i == 0 ? theme : Store.str(files.get(i - 1).getAsJsonObject(), "fileName"), by));
        String text = i == 0 ? Store.str(n, "content") : theme;
        for (int k = 0; k < text.length(); k += 30) lines.add(text.substring(k, Math.min(text.length(), k + 30)));
        return new Req.Raw("application/pdf", pdf(lines));
    }

    /** A one-page A4 PDF of the lines, in the standard Chinese font STSong-Light (not embedded). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td 24 TL");
        for (String l : lines) {
            text.append(" <");
            for (char c : l.toCharArray()) text.append(String.format("%04X", (int) c));
            text.append("> Tj T*");
        }
        text.append(" ET");
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 5 0 R>>>>/Contents 4 0 R>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/Type0/BaseFont/STSong-Light/Encoding/UniGB-UCS2-H/DescendantFonts[6 0 R]>>",
                "<</Type/Font/Subtype/CIDFontType0/BaseFont/STSong-Light/CIDSystemInfo<</Registry(Adobe)/Ordering(GB1)/Supplement 2>>/FontDescriptor 7 0 R>>",
                "<</Type/FontDescriptor/FontName/STSong-Light/Flags 6/FontBBox[-25 -254 1000 880]/ItalicAngle 0/Ascent 880/Descent -120/CapHeight 880/StemV 93>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder();
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n").append(xref)
                .append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
