[
{"name":"pnlpage4","type":"Panel","left":0,"top":0,"width":-1,"height":-1},
{"name":"ivpage4","type":"ImageView","parent":"pnlpage4","width":100,"height":40},
{"name":"lbinfo43","type":"Label","parent":"pnlpage4","textSize":12,"textColor":"#FFFFFFFF","gravity":"left|center_vertical"},
{"name":"lbinfo44","type":"Label","parent":"pnlpage4","height":42,"textSize":16,"textColor":"#FF194BD2","color":"#FFFFFFFF","gravity":"center"},
{"name":"lbinfo45","type":"Label","parent":"pnlpage4","height":42,"textSize":16,"textColor":"#FF000000","color":"#FFFFFFFF","gravity":"center"},
{"name":"lbdesconto2","type":"Label","parent":"pnlpage4","width":56,"height":20,"text":"- 20%","textSize":12,"textColor":"#FFFFFFFF","color":"#FFE53935","gravity":"center"},
{"name":"lbinfo46","type":"Label","parent":"pnlpage4","height":32,"textSize":12,"textColor":"#FFFFFFFF","gravity":"center"},
{"name":"btn4","type":"Label","parent":"pnlpage4","width":316,"height":52,"textSize":16,"textColor":"#FFFFFFFF","color":"#FFE6003A","gravity":"center"}
]
