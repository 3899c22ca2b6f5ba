[
{"name":"pnlpage1","type":"Panel","left":0,"top":0,"width":-1,"height":-1},
{"name":"lbinfo11","type":"Label","parent":"pnlpage1","height":84,"textSize":18,"textColor":"#FFFFFFFF","gravity":"center_horizontal|bottom","font":"BOLD"},
{"name":"ivpage1","type":"CustomView","class":"b4ximageview","parent":"pnlpage1","height":110},
{"name":"lbinfo13","type":"Label","parent":"pnlpage1","textSize":17,"textColor":"#FFFFFFFF","gravity":"center"},
{"name":"lbinfo14","type":"Label","parent":"pnlpage1","left":10,"width":300,"height":30,"text":"Deslize ou toque na seta para continuar","textSize":14,"textColor":"#FFFFFFFF","gravity":"center"}
]
